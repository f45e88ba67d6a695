// Stand-in for Mapbox Navigation's RoutesUpdatedResult (com.mapbox.navigation.core.directions.session):
// the routes that MapboxNavigation holds after they were set (the first is the active one).
package com.mapbox.navigation.core.directions.session

import com.mapbox.navigation.base.route.NavigationRoute

class RoutesUpdatedResult(val navigationRoutes: List<NavigationRoute>)
