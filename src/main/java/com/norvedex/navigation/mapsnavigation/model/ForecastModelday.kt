/*
 * Holds one day's minimum and maximum temperature, icon code and time labels.
 */
package com.norvedex.navigation.mapsnavigation.model

class ForecastModelday(var temparatureDaymin: String, var temparatureDaymax: String, var iconDay: String, var timeDay: String, var timeWeek: String)
