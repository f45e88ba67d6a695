// Stand-in for Mapbox Maps' CameraOptions: the parts of a camera change (center, zoom, padding);
// a part left null keeps the map's current value when passed to MapboxMap.setCamera.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val padding: EdgeInsets?
) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }
        fun build(): CameraOptions = CameraOptions(center, zoom, padding)
    }
}
