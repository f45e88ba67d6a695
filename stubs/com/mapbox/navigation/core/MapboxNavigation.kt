// Stand-in for Mapbox Navigation's MapboxNavigation (com.mapbox.navigation.core): the navigation
// engine, whose routing server cannot be had. requestRoutes makes the route on the device from the
// requested coordinates (straight legs, see NavigationRoute) and answers on the main looper. The set
// routes go out on flowRoutesUpdated. A trip session emits location-matcher results on
// flowLocationMatcherResult: from the device's location updates (mapbox-android-core's
// LocationEngine), or, as a replay, from a position moved along the active route on the main looper.
//
// Straight legs carry no road data, so the speed limit on a leg is taken from its length as the road
// class: under 5 km a town road (50 km/h), under 50 km a country road (80 km/h), else a highway
// (110 km/h). The unit is the one of the region the route options name through their voice units
// (imperial: mph, else km/h).
package com.mapbox.navigation.core

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.base.speed.model.SpeedLimit
import com.mapbox.navigation.base.speed.model.SpeedLimitUnit
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class MapboxNavigation internal constructor(val navigationOptions: NavigationOptions) {

    private class PendingRequest(
        val routeOptions: RouteOptions,
        val callback: NavigationRouterCallback,
        val answer: Runnable,
    )

    private enum class TripMode { DEVICE, REPLAY }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var nextRequestId = 0L
    private val pendingRequests = LinkedHashMap<Long, PendingRequest>()

    private val routesState = MutableStateFlow(RoutesUpdatedResult(emptyList()))
    private val matcherResults = MutableSharedFlow<LocationMatcherResult>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    internal val routesUpdates: StateFlow<RoutesUpdatedResult> get() = routesState
    internal val locationMatcherResults: SharedFlow<LocationMatcherResult> get() = matcherResults

    private var tripMode: TripMode? = null
    private val locationEngine: LocationEngine by lazy {
        LocationEngineProvider.getBestLocationEngine(navigationOptions.applicationContext)
    }

    private var replayRoute: NavigationRoute? = null
    private var replayedMetres = 0.0

    /**
     * Makes a route through the options' coordinates and answers [callback] on the main looper.
     * A route of straight legs has no other way between the same points, so a request for
     * alternatives still gets the one route.
     */
    fun requestRoutes(routeOptions: RouteOptions, callback: NavigationRouterCallback): Long {
        val requestId = ++nextRequestId
        val answer = Runnable {
            pendingRequests.remove(requestId)
            val coordinates = routeOptions.coordinatesList()
            if (coordinates.size < 2) {
                callback.onFailure(
                    listOf(RouterFailure("a route needs at least 2 coordinates, got ${coordinates.size}")),
                    routeOptions
                )
            } else {
                callback.onRoutesReady(
                    listOf(NavigationRoute("${UUID.randomUUID()}#0", routeOptions)),
                    RouterOrigin.Onboard
                )
            }
        }
        pendingRequests[requestId] = PendingRequest(routeOptions, callback, answer)
        mainHandler.post(answer)
        return requestId
    }

    /** Sets the routes (the first is the active one); a running replay starts over on the new one. */
    fun setNavigationRoutes(routes: List<NavigationRoute>) {
        routesState.value = RoutesUpdatedResult(routes.toList())
        if (tripMode == TripMode.REPLAY) startReplayOf(routes.firstOrNull())
    }

    fun getNavigationRoutes(): List<NavigationRoute> = routesState.value.navigationRoutes

    /** Follows the device's location. */
    fun startTripSession() {
        stopTripSession()
        tripMode = TripMode.DEVICE
        locationEngine.requestLocationUpdates(
            LocationEngineRequest.Builder(LOCATION_INTERVAL_MS).build(),
            deviceLocationCallback,
            Looper.getMainLooper()
        )
    }

    /** Moves a position along the active route instead of following the device. */
    fun startReplayTripSession() {
        stopTripSession()
        tripMode = TripMode.REPLAY
        // Replay starts at once along the active route. Mapbox's replay session only plays the
        // events pushed to its replayer.
        startReplayOf(getNavigationRoutes().firstOrNull())
    }

    fun stopTripSession() {
        when (tripMode) {
            TripMode.DEVICE -> locationEngine.removeLocationUpdates(deviceLocationCallback)
            TripMode.REPLAY -> {
                mainHandler.removeCallbacks(replayTick)
                replayRoute = null
            }
            null -> Unit
        }
        tripMode = null
    }

    internal val isTripSessionStarted: Boolean get() = tripMode != null

    internal val isReplayTripSession: Boolean get() = tripMode == TripMode.REPLAY

    /** Ends the trip session; route requests still unanswered are told they were canceled. */
    fun onDestroy() {
        stopTripSession()
        val unanswered = pendingRequests.values.toList()
        pendingRequests.clear()
        unanswered.forEach {
            mainHandler.removeCallbacks(it.answer)
            it.callback.onCanceled(it.routeOptions, RouterOrigin.Onboard)
        }
    }

    private val deviceLocationCallback = object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            val location = result.lastLocation ?: return
            val route = getNavigationRoutes().firstOrNull()
            val speedLimit = route?.let {
                it.speedLimitOnLeg(nearestLeg(it, location.latitude, location.longitude))
            }
            // The raw fix goes out unmatched. Unlike Mapbox's matcher, nothing is snapped to the
            // route or road.
            matcherResults.tryEmit(LocationMatcherResult(location, speedLimit))
        }

        // No fix this time; the next update may bring one.
        override fun onFailure(exception: Exception) = Unit
    }

    private val replayTick = object : Runnable {
        override fun run() {
            val route = replayRoute ?: return
            replayedMetres = min(replayedMetres + REPLAY_STEP_METRES, route.distance)
            emitReplayPosition(route)
            if (replayedMetres < route.distance) mainHandler.postDelayed(this, REPLAY_INTERVAL_MS)
        }
    }

    private fun startReplayOf(route: NavigationRoute?) {
        mainHandler.removeCallbacks(replayTick)
        replayRoute = route
        replayedMetres = 0.0
        if (route == null) return
        emitReplayPosition(route)
        mainHandler.postDelayed(replayTick, REPLAY_INTERVAL_MS)
    }

    private fun emitReplayPosition(route: NavigationRoute) {
        var leg = 0
        var intoLeg = replayedMetres
        while (leg < route.legDistances.lastIndex && intoLeg > route.legDistances[leg]) {
            intoLeg -= route.legDistances[leg]
            leg++
        }
        val from = route.waypoints[leg]
        val to = route.waypoints[leg + 1]
        val legLength = route.legDistances[leg]
        val fraction = if (legLength > 0) (intoLeg / legLength).coerceIn(0.0, 1.0) else 1.0
        // No speed is set, so location.speed reads 0 and hasSpeed() is false. Mapbox's replayed
        // locations carry a speed.
        val location = Location(REPLAY_PROVIDER).apply {
            latitude = from.latitude() + (to.latitude() - from.latitude()) * fraction
            longitude = from.longitude() + (to.longitude() - from.longitude()) * fraction
            bearing = bearingDegrees(from, to).toFloat()
            time = System.currentTimeMillis()
        }
        matcherResults.tryEmit(LocationMatcherResult(location, route.speedLimitOnLeg(leg)))
    }

    private companion object {
        const val LOCATION_INTERVAL_MS = 1000L
        const val REPLAY_INTERVAL_MS = 1000L
        /**
         * 300 m every 1000 ms is 1080 km/h, far above the 110 km/h top limit. Mapbox's replay
         * moves at driving speeds.
         */
        const val REPLAY_STEP_METRES = 300.0
        const val REPLAY_PROVIDER = "replay"
    }
}

private fun NavigationRoute.speedLimitOnLeg(leg: Int): SpeedLimit {
    val length = legDistances[leg]
    val kmph = when {
        length < 5_000 -> 50
        length < 50_000 -> 80
        else -> 110
    }
    val unit = if (routeOptions.voiceUnits() == "imperial") {
        SpeedLimitUnit.MILES_PER_HOUR
    } else {
        SpeedLimitUnit.KILOMETRES_PER_HOUR
    }
    return SpeedLimit(kmph, unit)
}

/** The leg whose straight line passes nearest to the given position. */
private fun nearestLeg(route: NavigationRoute, latitude: Double, longitude: Double): Int {
    val k = cos(Math.toRadians(latitude))
    return route.legDistances.indices.minByOrNull { i ->
        val a = route.waypoints[i]
        val b = route.waypoints[i + 1]
        val ax = (a.longitude() - longitude) * k
        val ay = a.latitude() - latitude
        val dx = (b.longitude() - a.longitude()) * k
        val dy = b.latitude() - a.latitude()
        val lengthSq = dx * dx + dy * dy
        val t = if (lengthSq == 0.0) 0.0 else (-(ax * dx + ay * dy) / lengthSq).coerceIn(0.0, 1.0)
        val px = ax + t * dx
        val py = ay + t * dy
        px * px + py * py
    } ?: 0
}

private fun bearingDegrees(from: Point, to: Point): Double {
    val lat1 = Math.toRadians(from.latitude())
    val lat2 = Math.toRadians(to.latitude())
    val dLon = Math.toRadians(to.longitude() - from.longitude())
    val y = sin(dLon) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
    return (Math.toDegrees(atan2(y, x)) + 360) % 360
}
