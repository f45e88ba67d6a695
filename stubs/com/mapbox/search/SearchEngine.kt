// Stand-in for Mapbox Search's SearchEngine. The search server cannot be had: a query goes to the
// platform Geocoder (getFromLocationName, up to 10 places), and each place it finds becomes a
// SearchSuggestion with its name, address and coordinate. The answer (or the Geocoder's IOException)
// reaches the callback on the main looper.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.search.result.SearchSuggestion
import java.io.IOException

class SearchEngine private constructor(private val apiType: ApiType, private val settings: SearchEngineSettings) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun search(query: String, callback: SearchSuggestionsCallback) {
        // The Geocoder lookup blocks the calling thread, and only the callback is posted to the
        // main looper; the real SearchEngine searches asynchronously.
        val addresses = try {
            PlatformGeocoder.fromName(query, MAX_RESULTS)
        } catch (e: IOException) {
            mainHandler.post { callback.onError(e) }
            return
        }
        val suggestions = addresses.map {
            SearchSuggestion(
                PlatformGeocoder.name(it),
                PlatformGeocoder.fullAddress(it),
                PlatformGeocoder.coordinate(it)
            )
        }
        val responseInfo = ResponseInfo(query)
        mainHandler.post { callback.onSuggestions(suggestions, responseInfo) }
    }

    companion object {
        private const val MAX_RESULTS = 10

        @JvmStatic
        fun createSearchEngineWithBuiltInDataProviders(
            apiType: ApiType,
            settings: SearchEngineSettings
        ): SearchEngine = SearchEngine(apiType, settings)
    }
}
