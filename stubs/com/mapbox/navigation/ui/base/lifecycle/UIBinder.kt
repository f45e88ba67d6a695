// Stand-in for Mapbox Navigation's UIBinder (com.mapbox.navigation.ui.base.lifecycle): puts its views
// into the given view group and returns the observer that drives them.
package com.mapbox.navigation.ui.base.lifecycle

import android.view.ViewGroup
import com.mapbox.navigation.core.lifecycle.MapboxNavigationObserver

fun interface UIBinder {
    fun bind(viewGroup: ViewGroup): MapboxNavigationObserver
}
