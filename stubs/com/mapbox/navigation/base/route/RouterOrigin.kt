// Stand-in for Mapbox Navigation's RouterOrigin (com.mapbox.navigation.base.route): where a route
// was made. The stand-in router makes every route on the device.
package com.mapbox.navigation.base.route

sealed class RouterOrigin {
    /**
     * Only Onboard here. Mapbox also has Offboard and Custom.
     */
    object Onboard : RouterOrigin()
}
