// Stand-in for Mapbox Maps' annotation plugin (MapView.annotations): it holds the annotation
// managers created on a MapView, whose annotations the view draws.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager

class AnnotationPlugin internal constructor(internal val mapView: MapView) {
    internal val circleManagers = mutableListOf<CircleAnnotationManager>()
}

/** The annotation plugin of this map view (one per view). */
val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
