// Stand-in for Mapbox Navigation's NavigationRouterCallback (com.mapbox.navigation.base.route): how
// MapboxNavigation.requestRoutes answers, on the main looper.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.RouteOptions

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)

    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)

    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin)
}
