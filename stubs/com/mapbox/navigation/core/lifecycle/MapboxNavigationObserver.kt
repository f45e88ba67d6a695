// Stand-in for Mapbox Navigation's MapboxNavigationObserver (com.mapbox.navigation.core.lifecycle):
// told when a MapboxNavigation becomes available to it and when it goes away.
package com.mapbox.navigation.core.lifecycle

import com.mapbox.navigation.core.MapboxNavigation

interface MapboxNavigationObserver {
    fun onAttached(mapboxNavigation: MapboxNavigation)

    fun onDetached(mapboxNavigation: MapboxNavigation)
}
