// Stand-in for Mapbox Maps' CircleAnnotationManager: keeps the circles created through it (ids count
// up from 0) and has the map view redraw them after every change.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class CircleAnnotationManager internal constructor(private val mapView: MapView) {
    private var nextId = 0L
    private val circles = mutableListOf<CircleAnnotation>()

    /** The circles this manager holds, in creation order. */
    val annotations: List<CircleAnnotation>
        get() = circles.toList()

    fun create(option: CircleAnnotationOptions): CircleAnnotation {
        val circle = CircleAnnotation(
            nextId++,
            requireNotNull(option.point) { "CircleAnnotationOptions needs a point" },
            option.circleRadius,
            option.circleColor,
            option.circleStrokeWidth,
            option.circleStrokeColor
        )
        circles.add(circle)
        mapView.invalidate()
        return circle
    }

    fun deleteAll() {
        circles.clear()
        mapView.invalidate()
    }
}

fun AnnotationPlugin.createCircleAnnotationManager(annotationConfig: AnnotationConfig? = null): CircleAnnotationManager =
    CircleAnnotationManager(mapView).also { circleManagers.add(it) }
