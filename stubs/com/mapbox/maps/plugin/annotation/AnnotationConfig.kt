// Stand-in for Mapbox Maps' AnnotationConfig, the optional argument of createCircleAnnotationManager.
// This renderer has no style layers or sources for a config to name, so it carries nothing.
package com.mapbox.maps.plugin.annotation

class AnnotationConfig
