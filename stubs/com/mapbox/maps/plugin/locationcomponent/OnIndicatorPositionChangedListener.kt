// Stand-in for Mapbox Maps' OnIndicatorPositionChangedListener: hears where the location indicator is.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}
