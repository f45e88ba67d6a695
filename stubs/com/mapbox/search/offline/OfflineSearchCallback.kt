// Stand-in for Mapbox Search's OfflineSearchCallback: hears an OfflineSearchEngine's answer to a
// query, on the main looper.
package com.mapbox.search.offline

interface OfflineSearchCallback {
    fun onResults(results: List<OfflineSearchResult>, responseInfo: OfflineResponseInfo)
    fun onError(e: Exception)
}
