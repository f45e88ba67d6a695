// Stand-in for Mapbox Navigation's LocationMatcherResult (com.mapbox.navigation.core.trip.session):
// a position of the trip session, with the speed limit of the route leg it is on (null while no
// route is set).
package com.mapbox.navigation.core.trip.session

import android.location.Location
import com.mapbox.navigation.base.speed.model.SpeedLimit

class LocationMatcherResult(
    val enhancedLocation: Location,
    val speedLimit: SpeedLimit?,
)
