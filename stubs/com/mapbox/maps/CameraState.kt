// Stand-in for Mapbox Maps' CameraState: the map's current camera (center, zoom, padding).
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double)
