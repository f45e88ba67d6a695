package com.norvedex.navigation.mapsnavigation.activities

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.norvedex.navigation.mapsnavigation.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Fetches the route between two "lat,lng" points from the directions service and hands it to
 * navigation_temp, which draws it on [map]. The service's base URL is the system property
 * "directions.base.url" (default: the Google Maps web service).
 */
class DirectionRequest(
    private val context: Context,
    private val from: String,
    private val to: String,
    private val map: GoogleMap?
) {
    /** Asks the service off the main thread; the decoded path reaches navigation_temp on the main thread. */
    fun execute() {
        // Without a map the path could not be drawn, so no request is sent.
        if (map == null) return
        // Encoding keeps the commas in "lat,lng" and any other text intact inside the query
        // string.
        val url = System.getProperty("directions.base.url", "https://maps.googleapis.com") +
                "/maps/api/directions/json?origin=" + encode(from) + "&destination=" + encode(to) +
                "&mode=driving&key=" + encode(context.getString(R.string.google_maps_key))
        // Network calls are not allowed on the main thread, so the request runs on its own thread.
        Thread {
            try {
                val path = routePath(fetch(url))
                if (path != null) {
                    // The cast makes a navigation_temp the only context that can receive the path.
                    Handler(Looper.getMainLooper()).post { (context as navigation_temp).updatePathList(path) }
                }
            } catch (e: Exception) {
                // Any failure here, whether network, HTTP error status or bad JSON, is only
                // logged, and no path is delivered.
                Log.w("DirectionRequest", "No route from the directions service", e)
            }
        }.start()
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Waits up to 15 s to connect and 15 s between reads.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** The first route's overview path, or null when the service found none. */
    private fun routePath(body: String): List<LatLng>? {
        val json = JSONObject(body)
        val routes = json.optJSONArray("routes")
        // Any status other than OK, such as ZERO_RESULTS, yields no path even when a routes array
        // is present.
        if (json.optString("status") != "OK" || routes == null || routes.length() == 0) {
            Log.w("DirectionRequest", "Directions status " + json.optString("status"))
            return null
        }
        return decodePolyline(routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points"))
    }

    /** Decodes an encoded polyline (1e-5 degrees, zig-zag deltas in 5-bit chunks offset by 63). */
    private fun decodePolyline(encoded: String): List<LatLng> {
        val path = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            val deltas = IntArray(2)
            for (k in 0..1) {
                var result = 0
                var shift = 0
                var b: Int
                do {
                    // Each character minus 63 is a 6-bit chunk: the low 5 bits carry data, and bit
                    // 0x20 means another chunk follows.
                    b = encoded[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                // Zig-zag decoding: odd means negative. For example, 3 decodes to -2 and 4 decodes
                // to 2.
                deltas[k] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            }
            // Each point is a delta from the previous one, so the sums must carry across the whole
            // loop.
            lat += deltas[0]
            lng += deltas[1]
            // Values are in 1e-5 degrees, so 3850000 becomes 38.5.
            path.add(LatLng(lat / 1e5, lng / 1e5))
        }
        return path
    }
}
