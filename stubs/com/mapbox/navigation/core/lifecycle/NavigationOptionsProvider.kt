// Stand-in for Mapbox Navigation's NavigationOptionsProvider (com.mapbox.navigation.core.lifecycle):
// makes the options each time MapboxNavigationApp creates its MapboxNavigation.
package com.mapbox.navigation.core.lifecycle

import com.mapbox.navigation.base.options.NavigationOptions

fun interface NavigationOptionsProvider {
    fun createNavigationOptions(): NavigationOptions
}
