// Stand-in for Mapbox Navigation's drop-in NavigationView (com.mapbox.navigation.dropin), a navigation
// UI over a map renderer that cannot be had. It sets MapboxNavigationApp up (when the app has not)
// and attaches the activity it lives in. It shows a plain map area, in day or night colours after the
// configuration, with the active route drawn as straight legs and the trip position as a dot; over
// it, a speed-limit place (top start) and an info-panel content place (bottom) into which the
// binders given to customizeViewBinders put their views. The binders' observers are registered with
// MapboxNavigationApp until the activity is destroyed.
package com.mapbox.navigation.dropin

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.core.internal.extensions.flowRoutesUpdated
import com.mapbox.navigation.core.lifecycle.MapboxNavigationApp
import com.mapbox.navigation.core.lifecycle.MapboxNavigationObserver
import com.mapbox.navigation.ui.base.lifecycle.UIBinder
import com.mapbox.navigation.ui.base.lifecycle.UIComponent
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

/**
 * Has no Mapbox map. The library's NavigationView renders a styled map with a route line along the
 * road, a location puck and a guided camera. This stub instead paints a flat ground and joins the
 * route's waypoints with straight segments. It shows the trip position as a plain dot, all scaled
 * to fit the view. Its only places for custom views are the speed-limit place and the info-panel
 * content place.
 */
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val api: NavigationViewApi = NavigationViewApi(this)

    private val routeMap = RouteMapView(context)
    private val speedLimitSlot = BinderSlot(FrameLayout(context))
    private val infoPanelContentSlot = BinderSlot(FrameLayout(context))
    private val renderer = Renderer()

    private var replayEnabled = false
    private var pendingGuidance: List<NavigationRoute>? = null

    init {
        val margin = (16 * resources.displayMetrics.density).toInt()
        addView(routeMap, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            speedLimitSlot.container,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
                .apply { setMargins(margin, margin, margin, margin) }
        )
        addView(
            infoPanelContentSlot.container,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )

        if (!MapboxNavigationApp.isSetup()) {
            MapboxNavigationApp.setup(NavigationOptions.Builder(context).build())
        }
        val owner = lifecycleOwnerOf(context)
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                speedLimitSlot.release()
                infoPanelContentSlot.release()
                MapboxNavigationApp.unregisterObserver(renderer)
            }
        })
        owner?.let { MapboxNavigationApp.attach(it) }
        MapboxNavigationApp.registerObserver(renderer)
    }

    /**
     * Only the speed-limit and info-panel content binders are applied. The library's customization
     * also offers other places, such as the maneuver banner and the info-panel header, which this
     * stub has no room for.
     */
    fun customizeViewBinders(action: ViewBinderCustomization.() -> Unit) {
        val customization = ViewBinderCustomization().apply(action)
        customization.speedLimitBinder?.let { speedLimitSlot.bind(it) }
        customization.infoPanelContentBinder?.let { infoPanelContentSlot.bind(it) }
    }

    internal fun setReplayEnabled(enabled: Boolean) {
        replayEnabled = enabled
        val navigation = MapboxNavigationApp.current() ?: return
        if (navigation.isTripSessionStarted && navigation.isReplayTripSession != enabled) {
            startTripSession(navigation)
        }
    }

    /** Starts at once when a MapboxNavigation is attached, else as soon as one is. */
    internal fun startActiveGuidance(routes: List<NavigationRoute>) {
        pendingGuidance = routes
        MapboxNavigationApp.current()?.let { startGuidance(it) }
    }

    private fun startGuidance(navigation: MapboxNavigation) {
        val routes = pendingGuidance ?: return
        pendingGuidance = null
        navigation.setNavigationRoutes(routes)
        if (!navigation.isTripSessionStarted || navigation.isReplayTripSession != replayEnabled) {
            startTripSession(navigation)
        }
    }

    private fun startTripSession(navigation: MapboxNavigation) {
        if (replayEnabled) navigation.startReplayTripSession() else navigation.startTripSession()
    }

    /** Feeds the map area from the attached MapboxNavigation. */
    private inner class Renderer : UIComponent() {
        override fun onAttached(mapboxNavigation: MapboxNavigation) {
            super.onAttached(mapboxNavigation)
            mapboxNavigation.flowRoutesUpdated().observe {
                routeMap.route = it.navigationRoutes.firstOrNull()
            }
            mapboxNavigation.flowLocationMatcherResult().observe {
                routeMap.position = it.enhancedLocation
            }
            startGuidance(mapboxNavigation)
        }
    }

    /** A place in the view filled by a binder, whose observer lives while it is bound. */
    private class BinderSlot(val container: FrameLayout) {
        private var observer: MapboxNavigationObserver? = null

        fun bind(binder: UIBinder) {
            release()
            container.removeAllViews()
            val bound = binder.bind(container)
            observer = bound
            MapboxNavigationApp.registerObserver(bound)
        }

        fun release() {
            observer?.let { MapboxNavigationApp.unregisterObserver(it) }
            observer = null
        }
    }

    /** Draws the route's legs and the position, fitted to the view, over a day or night ground. */
    private class RouteMapView(context: Context) : View(context) {
        var route: NavigationRoute? = null
            set(value) {
                field = value
                invalidate()
            }
        var position: Location? = null
            set(value) {
                field = value
                invalidate()
            }

        private val density = resources.displayMetrics.density
        private val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        private val routePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 6 * density
            strokeCap = Paint.Cap.ROUND
            color = if (night) Color.rgb(86, 160, 255) else Color.rgb(33, 110, 230)
        }
        private val positionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (night) Color.WHITE else Color.rgb(20, 20, 20)
        }

        init {
            setBackgroundColor(if (night) Color.rgb(36, 42, 48) else Color.rgb(236, 239, 241))
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The legs are drawn straight from waypoint to waypoint, so any turns between two
            // waypoints are lost, unlike the library's route line, which follows the route
            // geometry.
            val waypoints = route?.waypoints.orEmpty()
            val latitudes = waypoints.map { it.latitude() } + listOfNotNull(position?.latitude)
            val longitudes = waypoints.map { it.longitude() } + listOfNotNull(position?.longitude)
            if (latitudes.isEmpty()) return

            val midLat = (latitudes.min() + latitudes.max()) / 2
            val midLon = (longitudes.min() + longitudes.max()) / 2
            val k = cos(Math.toRadians(midLat))
            val padding = 32 * density
            val spanX = max((longitudes.max() - longitudes.min()) * k, MIN_SPAN_DEGREES)
            val spanY = max(latitudes.max() - latitudes.min(), MIN_SPAN_DEGREES)
            val scale = min((width - 2 * padding) / spanX, (height - 2 * padding) / spanY)
            fun x(longitude: Double) = (width / 2.0 + (longitude - midLon) * k * scale).toFloat()
            fun y(latitude: Double) = (height / 2.0 - (latitude - midLat) * scale).toFloat()

            waypoints.zipWithNext { a, b ->
                canvas.drawLine(x(a.longitude()), y(a.latitude()), x(b.longitude()), y(b.latitude()), routePaint)
            }
            position?.let {
                canvas.drawCircle(x(it.longitude), y(it.latitude), 8 * density, positionPaint)
            }
        }

        private companion object {
            const val MIN_SPAN_DEGREES = 0.005
        }
    }
}

private fun lifecycleOwnerOf(context: Context): LifecycleOwner? {
    var current: Context? = context
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
