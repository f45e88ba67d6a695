// Stand-in for Mapbox Navigation's MapboxNavigationApp (com.mapbox.navigation.core.lifecycle): holds
// one MapboxNavigation while it is set up and at least one LifecycleOwner is attached, and attaches
// the registered observers to it. An owner is detached when it is destroyed; the instance is kept
// when an activity is destroyed only to be recreated (configuration change, e.g. a night-mode flip).
package com.mapbox.navigation.core.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.core.MapboxNavigation

object MapboxNavigationApp {

    private var optionsProvider: NavigationOptionsProvider? = null
    private val owners = LinkedHashSet<LifecycleOwner>()
    private val observers = ArrayList<MapboxNavigationObserver>()
    private var navigation: MapboxNavigation? = null

    private val destroyWatcher = LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            owners.remove(owner)
            val recreating = (owner as? Activity)?.isChangingConfigurations == true
            if (owners.isEmpty() && !recreating) destroyNavigation()
        }
    }

    @JvmStatic
    fun setup(navigationOptions: NavigationOptions): MapboxNavigationApp =
        setup(NavigationOptionsProvider { navigationOptions })

    /** Sets how the options are made; an instance that exists already is made anew with them. */
    @JvmStatic
    fun setup(navigationOptionsProvider: NavigationOptionsProvider): MapboxNavigationApp {
        optionsProvider = navigationOptionsProvider
        if (navigation != null) destroyNavigation()
        createNavigationIfNeeded()
        return this
    }

    @JvmStatic
    fun isSetup(): Boolean = optionsProvider != null

    @JvmStatic
    fun attach(lifecycleOwner: LifecycleOwner): MapboxNavigationApp {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
            owners.add(lifecycleOwner)
        ) {
            lifecycleOwner.lifecycle.addObserver(destroyWatcher)
        }
        createNavigationIfNeeded()
        return this
    }

    @JvmStatic
    fun detach(lifecycleOwner: LifecycleOwner): MapboxNavigationApp {
        if (owners.remove(lifecycleOwner)) {
            lifecycleOwner.lifecycle.removeObserver(destroyWatcher)
            if (owners.isEmpty()) destroyNavigation()
        }
        return this
    }

    @JvmStatic
    fun current(): MapboxNavigation? = navigation

    @JvmStatic
    fun registerObserver(mapboxNavigationObserver: MapboxNavigationObserver): MapboxNavigationApp {
        if (!observers.contains(mapboxNavigationObserver)) {
            observers.add(mapboxNavigationObserver)
            navigation?.let { mapboxNavigationObserver.onAttached(it) }
        }
        return this
    }

    @JvmStatic
    fun unregisterObserver(mapboxNavigationObserver: MapboxNavigationObserver): MapboxNavigationApp {
        if (observers.remove(mapboxNavigationObserver)) {
            navigation?.let { mapboxNavigationObserver.onDetached(it) }
        }
        return this
    }

    private fun createNavigationIfNeeded() {
        val provider = optionsProvider ?: return
        if (navigation != null || owners.isEmpty()) return
        val created = MapboxNavigation(provider.createNavigationOptions())
        navigation = created
        observers.toList().forEach { it.onAttached(created) }
    }

    private fun destroyNavigation() {
        val old = navigation ?: return
        navigation = null
        observers.toList().forEach { it.onDetached(old) }
        old.onDestroy()
    }
}
