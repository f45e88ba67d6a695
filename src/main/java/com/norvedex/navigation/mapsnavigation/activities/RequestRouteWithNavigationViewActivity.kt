/*
 * Shows the drop-in navigation view and starts guidance along a route between two points taken
 * from the launching intent. onCreate first installs the custom speed-limit and info-panel
 * binders, then reads the points and asks the current MapboxNavigation for routes. When routes
 * arrive, the view turns on route replay and starts active guidance with all of them. A cancelled
 * or failed request leaves the view without guidance.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.lifecycle.MapboxNavigationApp
import com.mapbox.navigation.dropin.NavigationView
import com.mapbox.navigation.ui.base.lifecycle.UIBinder
import com.norvedex.navigation.mapsnavigation.R

/**
 * Turn-by-turn navigation in the drop-in NavigationView, with the custom speed-limit view and info
 * panel content. As navigation_temp sends the extras, "frm_latitude"/"frm_longitude" are the
 * user's source and "latitude"/"longitude" the destination.
 */
class RequestRouteWithNavigationViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before routes are requested, so the route callback can rely on it.
     */
    private lateinit var navigationView: NavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mapbox_activity_request_route_navigation_view)
        navigationView = findViewById(R.id.navigationView)
        navigationView.customizeViewBinders {
            speedLimitBinder = MySpeedLimitViewBinder()
            // When the info panel is bound, its content is replaced by the custom layout with a
            // fade, and the inflated infoPanelContent view is wrapped in the custom component.
            infoPanelContentBinder = UIBinder { viewGroup ->
                val scene = Scene.getSceneForLayout(
                    viewGroup,
                    R.layout.mapbox_info_panel_content_layout,
                    viewGroup.context
                )
                TransitionManager.go(scene, Fade())
                MyInfoPanelContentComponent(viewGroup.findViewById(R.id.infoPanelContent))
            }
        }

        // Point.fromLngLat takes longitude first. A missing extra reads as 0.0, so an absent
        // coordinate becomes 0 instead of causing an error.
        val origin = Point.fromLngLat(
            intent.getDoubleExtra("frm_longitude", 0.0),
            intent.getDoubleExtra("frm_latitude", 0.0)
        )
        val destination = Point.fromLngLat(
            intent.getDoubleExtra("longitude", 0.0),
            intent.getDoubleExtra("latitude", 0.0)
        )
        requestRoutes(origin, destination)
    }

    /**
     * Requests routes from start to destination, with alternatives, using the current
     * MapboxNavigation instance (the NavigationView has attached this activity to it).
     */
    private fun requestRoutes(start: Point, destination: Point) {
        // The !! throws NullPointerException when MapboxNavigationApp has no current instance.
        val mapboxNavigation = MapboxNavigationApp.current()!!
        // Two coordinates ask for a route with no stops in between, and alternatives(true) lets
        // the callback receive more than one route.
        mapboxNavigation.requestRoutes(
            RouteOptions.builder()
                .applyDefaultNavigationOptions()
                .applyLanguageAndVoiceUnitOptions(this)
                .coordinatesList(listOf(start, destination))
                .alternatives(true)
                .build(),
            object : NavigationRouterCallback {
                override fun onCanceled(
                    routeOptions: RouteOptions,
                    routerOrigin: RouterOrigin
                ) {
                }

                // The failure reasons are not shown anywhere, and no guidance starts.
                override fun onFailure(
                    reasons: List<RouterFailure>,
                    routeOptions: RouteOptions
                ) {
                }

                override fun onRoutesReady(
                    routes: List<NavigationRoute>,
                    routerOrigin: RouterOrigin
                ) {
                    // Replay moves the puck along the route with simulated locations instead of
                    // the device's own positions.
                    navigationView.api.routeReplayEnabled(true)
                    // Every returned route is handed over, so the alternatives go to the view
                    // together with the first route.
                    navigationView.api.startActiveGuidance(routes)
                }
            }
        )
    }
}
