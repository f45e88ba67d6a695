// Stand-in for Mapbox Navigation's drop-in NavigationViewApi (com.mapbox.navigation.dropin): what an
// app asks of a NavigationView (replay on or off, start guidance along given routes).
package com.mapbox.navigation.dropin

import com.mapbox.navigation.base.route.NavigationRoute

class NavigationViewApi internal constructor(private val navigationView: NavigationView) {

    /** With replay on, guidance moves a simulated position along the route instead of the device's. */
    fun routeReplayEnabled(enabled: Boolean) = navigationView.setReplayEnabled(enabled)

    /** Sets [routes] (the first is followed) and starts the trip session. */
    fun startActiveGuidance(routes: List<NavigationRoute>) = navigationView.startActiveGuidance(routes)
}
