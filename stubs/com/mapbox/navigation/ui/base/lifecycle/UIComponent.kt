// Stand-in for Mapbox Navigation's UIComponent (com.mapbox.navigation.ui.base.lifecycle): a
// MapboxNavigationObserver with a main-thread coroutine scope that lives from onAttached to
// onDetached, and `observe` to collect a flow in that scope.
package com.mapbox.navigation.ui.base.lifecycle

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.lifecycle.MapboxNavigationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class UIComponent : MapboxNavigationObserver {

    lateinit var coroutineScope: CoroutineScope
        private set

    override fun onAttached(mapboxNavigation: MapboxNavigation) {
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onDetached(mapboxNavigation: MapboxNavigation) {
        coroutineScope.cancel()
    }

    protected inline fun <T> Flow<T>.observe(crossinline action: suspend (value: T) -> Unit) {
        coroutineScope.launch {
            collect { action(it) }
        }
    }
}
