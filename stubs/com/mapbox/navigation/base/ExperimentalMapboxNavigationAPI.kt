// Stand-in for Mapbox Navigation's ExperimentalMapboxNavigationAPI marker
// (com.mapbox.navigation.base): the opt-in marker that the project's components name in @OptIn.
package com.mapbox.navigation.base

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMapboxNavigationAPI
