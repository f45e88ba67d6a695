// Stand-in for Mapbox Navigation's RouteOptions builder extensions
// (com.mapbox.navigation.base.extensions): fill a route request with the navigation profile, and
// with the language and voice units of the device's locale.
package com.mapbox.navigation.base.extensions

import android.content.Context
import com.mapbox.api.directions.v5.models.RouteOptions

/** Countries whose road signs are in miles. */
private val IMPERIAL_COUNTRIES = setOf("US", "GB", "LR", "MM")

/**
 * Sets only the profile. Mapbox also sets steps, overview, annotations and instructions.
 */
fun RouteOptions.Builder.applyDefaultNavigationOptions(): RouteOptions.Builder =
    profile("driving-traffic")

fun RouteOptions.Builder.applyLanguageAndVoiceUnitOptions(context: Context): RouteOptions.Builder {
    val locale = context.resources.configuration.locales[0]
    return language(locale.toLanguageTag())
        .voiceUnits(if (locale.country in IMPERIAL_COUNTRIES) "imperial" else "metric")
}
