/*
 * Hosts a navigation layout with a button that switches the app between light and dark mode.
 * onCreate reads the night bits of the current configuration into a CurrentTheme value, 2 for
 * night and 1 otherwise, and the button applies the opposite AppCompat mode. requestRoutes asks
 * Mapbox Navigation for routes between two points with alternatives and, once they arrive, turns
 * on route replay and starts active guidance in the layout's navigation view.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.navigation.NavigationView
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.lifecycle.MapboxNavigationApp
import com.norvedex.navigation.mapsnavigation.databinding.MapboxActivityToggleThemeBinding

class ToggleThemeActivity : AppCompatActivity() {

    private lateinit var binding: MapboxActivityToggleThemeBinding
    private var navigationView: NavigationView? = null
    /**
     * Holds 2 for night or 1 for day, set in onCreate from the configuration.
     */
    private var themeMode: CurrentTheme? = null

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapboxActivityToggleThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())
        // Masks uiMode down to its night bits: UI_MODE_NIGHT_YES maps to 2, and any other value,
        // NO or UNDEFINED, maps to 1.
        themeMode =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                CurrentTheme(2)
            else CurrentTheme(1)
        binding.toggleTheme.setOnClickListener {
            // Example: in dark mode themeMode is 2, so MODE_NIGHT_NO is chosen.
            // setDefaultNightMode then recreates started activities, and the new onCreate reads
            // the light configuration and stores 1.
            val mode = if (this.themeMode?.theme == 2)
                AppCompatDelegate.MODE_NIGHT_NO
            else
                AppCompatDelegate.MODE_NIGHT_YES
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        intent.getDoubleExtra("latitude", 0.0)
        intent.getDoubleExtra("longitude", 0.0)
    }

    private fun requestRoutes(start: Point, destination: Point) {
        // Requires MapboxNavigationApp to be set up and attached; otherwise current() returns null
        // and !! throws.
        val mapboxNavigation = MapboxNavigationApp.current()!!
        // Because alternatives is true, several routes may come back, and the whole list is handed
        // to active guidance.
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

                override fun onFailure(
                    reasons: List<RouterFailure>,
                    routeOptions: RouteOptions
                ) {
                }

                override fun onRoutesReady(
                    routes: List<NavigationRoute>,
                    routerOrigin: RouterOrigin
                ) {
                    // Replay is switched on before guidance starts, so guidance follows a
                    // simulated position along the route.
                    binding.navigationView.api.routeReplayEnabled(true)
                    binding.navigationView.api.startActiveGuidance(routes)
                }
            }
        )
    }


}
