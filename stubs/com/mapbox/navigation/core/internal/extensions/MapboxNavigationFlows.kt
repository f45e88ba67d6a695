// Stand-in for Mapbox Navigation's flow extensions (com.mapbox.navigation.core.internal.extensions):
// the routes updates and location-matcher results of a MapboxNavigation as kotlinx Flows.
package com.mapbox.navigation.core.internal.extensions

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import kotlinx.coroutines.flow.Flow

/** The routes now set, then every later change. */
fun MapboxNavigation.flowRoutesUpdated(): Flow<RoutesUpdatedResult> = routesUpdates

/** The last position of the trip session, if any, then every later one. */
fun MapboxNavigation.flowLocationMatcherResult(): Flow<LocationMatcherResult> = locationMatcherResults
