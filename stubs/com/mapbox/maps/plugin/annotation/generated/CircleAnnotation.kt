// Stand-in for Mapbox Maps' CircleAnnotation: a circle that a CircleAnnotationManager created, with
// the id the manager gave it.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point

class CircleAnnotation internal constructor(
    val id: Long,
    val point: Point,
    val circleRadius: Double?,
    val circleColor: String?,
    val circleStrokeWidth: Double?,
    val circleStrokeColor: String?
)
