// Stand-in for Mapbox Maps' CircleAnnotationOptions: a circle to create at a point, with its radius
// and stroke width in dp and its colours as "#rrggbb" strings.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point

class CircleAnnotationOptions {
    internal var point: Point? = null
    internal var circleRadius: Double? = null
    internal var circleColor: String? = null
    internal var circleStrokeWidth: Double? = null
    internal var circleStrokeColor: String? = null

    fun withPoint(point: Point): CircleAnnotationOptions = apply { this.point = point }
    fun withCircleRadius(circleRadius: Double): CircleAnnotationOptions = apply { this.circleRadius = circleRadius }
    fun withCircleColor(circleColor: String): CircleAnnotationOptions = apply { this.circleColor = circleColor }
    fun withCircleStrokeWidth(circleStrokeWidth: Double): CircleAnnotationOptions =
        apply { this.circleStrokeWidth = circleStrokeWidth }
    fun withCircleStrokeColor(circleStrokeColor: String): CircleAnnotationOptions =
        apply { this.circleStrokeColor = circleStrokeColor }
}
