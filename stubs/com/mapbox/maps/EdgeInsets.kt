// Stand-in for Mapbox Maps' EdgeInsets: the camera padding in dp, in the order top, left, bottom, right.
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
