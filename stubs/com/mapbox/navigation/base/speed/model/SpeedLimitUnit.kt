// Stand-in for Mapbox Navigation's SpeedLimitUnit (com.mapbox.navigation.base.speed.model): the unit
// that the road signs of a route's region show.
package com.mapbox.navigation.base.speed.model

enum class SpeedLimitUnit {
    KILOMETRES_PER_HOUR,
    MILES_PER_HOUR,
}
