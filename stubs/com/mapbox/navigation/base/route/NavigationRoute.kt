// Stand-in for Mapbox Navigation's NavigationRoute (com.mapbox.navigation.base.route): a route made
// by the stand-in router from the requested coordinates, as straight legs between consecutive
// coordinates, each leg as long as the great-circle distance between its ends.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class NavigationRoute internal constructor(
    val id: String,
    val routeOptions: RouteOptions,
) {
    /** The route's points: the requested coordinates, in order. */
    val waypoints: List<Point> = routeOptions.coordinatesList()

    /** Length in metres of each leg (waypoint i to waypoint i + 1). */
    val legDistances: List<Double> = waypoints.zipWithNext { a, b -> greatCircleMetres(a, b) }

    /** Length of the whole route in metres. */
    val distance: Double = legDistances.sum()
}

private const val EARTH_RADIUS_METRES = 6_371_008.8

internal fun greatCircleMetres(a: Point, b: Point): Double {
    val lat1 = Math.toRadians(a.latitude())
    val lat2 = Math.toRadians(b.latitude())
    val dLat = lat2 - lat1
    val dLon = Math.toRadians(b.longitude() - a.longitude())
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * EARTH_RADIUS_METRES * asin(sqrt(h.coerceAtMost(1.0)))
}
