// Stand-in for Mapbox Navigation's RouterFailure (com.mapbox.navigation.base.route): why a route
// request failed.
package com.mapbox.navigation.base.route

class RouterFailure(val message: String)
