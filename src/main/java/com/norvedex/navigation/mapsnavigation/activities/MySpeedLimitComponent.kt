/*
 * Turns each map-matched location update into a two-line speed-limit label on the given text view,
 * collecting the matcher flow in the component's coroutine scope from attachment onward. Limits
 * tagged in km/h are shown as given; all others are converted to miles per hour.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.widget.TextView
import com.mapbox.navigation.base.ExperimentalMapboxNavigationAPI
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.base.speed.model.SpeedLimitUnit
import com.mapbox.navigation.ui.base.lifecycle.UIComponent
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MySpeedLimitComponent(
    private val speedLimitView: TextView,
) : UIComponent() {
    /**
     * Multiplier from kilometres to miles, used only in the non-metric branch.
     */
    private val KILO_MILES_FACTOR = 0.621371  // km/h -> mph


    @OptIn(ExperimentalMapboxNavigationAPI::class)
    override fun onAttached(mapboxNavigation: MapboxNavigation) {
        super.onAttached(mapboxNavigation)

        coroutineScope.launch {
            mapboxNavigation
                .flowLocationMatcherResult()
                .collect { locationMatcherResult ->
                    val speedLimit = locationMatcherResult.speedLimit
                    val unit = speedLimit?.speedLimitUnit
                    val rawSpeedKmph = speedLimit?.speedKmph

                    // With no speed limit data for the current road, the label shows the "--"
                    // placeholder.
                    val speedLimitText = if (rawSpeedKmph != null) {
                        // A null unit with a known speed falls through to the mph branch.
                        if (unit == SpeedLimitUnit.KILOMETRES_PER_HOUR) {
                            "Speed limit\n$rawSpeedKmph"
                        } else {
                            val mph = rawSpeedKmph * KILO_MILES_FACTOR
                            // Example: 80 km/h gives 49.71 mph, which is 9.94 fives, rounded to
                            // 10, so the label shows 50.
                            val roundedMph = (mph / 5).roundToInt() * 5 // round to 5 mph
                            String.format("%.0f", roundedMph.toDouble()).let { formattedMph ->
                                "Speed limit\n$formattedMph"
                            }
                        }
                    } else {
                        "Speed limit\n--"
                    }

                    // Display in TextView
                    speedLimitView.text = speedLimitText
                }
        }
    }
}
