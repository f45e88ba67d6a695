/*
 * Holds one hourly forecast entry's temperature, icon code, time and date as strings.
 */
package com.norvedex.navigation.mapsnavigation.model

class ForecastModel(var temparatureDay: String, var iconDay: String, var timeDay: String, var dateDay: String)
