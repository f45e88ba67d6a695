// Stand-in for Mapbox Navigation's SpeedLimit (com.mapbox.navigation.base.speed.model): the limit
// where the matched position is, always in km/h, with the unit the region's signs show.
package com.mapbox.navigation.base.speed.model

class SpeedLimit(
    val speedKmph: Int?,
    val speedLimitUnit: SpeedLimitUnit,
)
