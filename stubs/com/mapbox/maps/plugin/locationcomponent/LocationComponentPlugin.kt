// Stand-in for Mapbox Maps' location component plugin (MapView.location). While it is enabled, the
// indicator takes the device's last fix from the platform LocationManager (GPS, then network) and
// reports it on the main looper to its OnIndicatorPositionChangedListeners: when it is enabled and
// when a listener is added. Without a fix (or without location permission) nothing is reported.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import java.util.concurrent.CopyOnWriteArrayList

class LocationComponentPlugin internal constructor(private val mapView: MapView) {
    private val settings = LocationComponentSettings(enabled = false)
    private val listeners = CopyOnWriteArrayList<OnIndicatorPositionChangedListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        if (settings.enabled) postIndicatorPosition()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
        if (settings.enabled) postIndicatorPosition()
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    /**
     * Reports one last-known fix per call. Mapbox's indicator keeps reporting as the device moves,
     * so listeners here hear nothing later.
     */
    private fun postIndicatorPosition() {
        mainHandler.post {
            if (!settings.enabled) return@post
            val fix = lastFix() ?: return@post
            val point = Point.fromLngLat(fix.longitude, fix.latitude)
            for (listener in listeners) listener.onIndicatorPositionChanged(point)
        }
    }

    private fun lastFix(): Location? {
        val locationManager =
            mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
    }
}

/** The location component plugin of this map view (one per view). */
val MapView.location: LocationComponentPlugin
    get() = locationPlugin
