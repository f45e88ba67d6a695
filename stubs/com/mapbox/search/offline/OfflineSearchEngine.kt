// Stand-in for Mapbox Search's OfflineSearchEngine. There are no offline tiles to search here: a
// query goes to the platform Geocoder (getFromLocationName, up to 10 places), and each place it
// finds becomes an OfflineSearchResult. The answer (or the Geocoder's IOException) reaches the
// callback on the main looper.
package com.mapbox.search.offline

import android.os.Handler
import android.os.Looper
import com.mapbox.search.PlatformGeocoder
import java.io.IOException

class OfflineSearchEngine private constructor(private val settings: OfflineSearchEngineSettings) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun search(query: String, callback: OfflineSearchCallback) {
        // The lookup blocks the calling thread, and only the callback is posted to the main
        // looper.
        val addresses = try {
            PlatformGeocoder.fromName(query, MAX_RESULTS)
        } catch (e: IOException) {
            mainHandler.post { callback.onError(e) }
            return
        }
        val results = addresses.map {
            OfflineSearchResult(
                PlatformGeocoder.name(it),
                PlatformGeocoder.fullAddress(it),
                PlatformGeocoder.coordinate(it)
            )
        }
        val responseInfo = OfflineResponseInfo(query)
        mainHandler.post { callback.onResults(results, responseInfo) }
    }

    companion object {
        private const val MAX_RESULTS = 10

        @JvmStatic
        fun create(settings: OfflineSearchEngineSettings): OfflineSearchEngine = OfflineSearchEngine(settings)
    }
}
