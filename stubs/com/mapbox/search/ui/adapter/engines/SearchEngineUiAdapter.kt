// Stand-in for Mapbox Search UI's SearchEngineUiAdapter: runs a query on its SearchEngine while the
// device is online (an active connected network), else on its OfflineSearchEngine, and fills the
// SearchResultsView with one row per place found, telling the listeners what was shown.
// Tapping an online row asks the listeners' onSuggestionSelected first; unless one of them returns
// true (it handles the pick itself), the place becomes a SearchResult for onSearchResultSelected.
// Tapping an offline row calls onOfflineSearchResultSelected. A failed search empties the list and
// reaches onError.
package com.mapbox.search.ui.adapter.engines

import android.content.Context
import android.net.ConnectivityManager
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchCallback
import com.mapbox.search.offline.OfflineSearchEngine
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.view.SearchResultsView
import java.util.concurrent.CopyOnWriteArrayList

class SearchEngineUiAdapter(
    private val view: SearchResultsView,
    private val searchEngine: SearchEngine,
    private val offlineSearchEngine: OfflineSearchEngine
) {
    private val listeners = CopyOnWriteArrayList<SearchListener>()

    /**
     * This stub never calls onSearchResultsShown, onHistoryItemClick, onPopulateQueryClick or
     * onFeedbackItemClick, since it shows no history, category or feedback rows.
     */
    interface SearchListener {
        fun onSuggestionsShown(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
        fun onSearchResultsShown(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo)
        fun onOfflineSearchResultsShown(results: List<OfflineSearchResult>, responseInfo: OfflineResponseInfo)
        fun onSuggestionSelected(searchSuggestion: SearchSuggestion): Boolean
        fun onSearchResultSelected(searchResult: SearchResult, responseInfo: ResponseInfo)
        fun onOfflineSearchResultSelected(searchResult: OfflineSearchResult, responseInfo: OfflineResponseInfo)
        fun onError(e: Exception)
        fun onHistoryItemClick(historyRecord: HistoryRecord)
        fun onPopulateQueryClick(suggestion: SearchSuggestion, responseInfo: ResponseInfo)
        fun onFeedbackItemClick(responseInfo: ResponseInfo)
    }

    fun addSearchListener(listener: SearchListener) {
        listeners.add(listener)
    }

    fun search(query: String) {
        if (isOnline()) {
            searchEngine.search(query, object : SearchSuggestionsCallback {
                override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
                    view.showRows(suggestions.map {
                        SearchResultsView.Row(it.name, it.fullAddress) { select(it, responseInfo) }
                    })
                    listeners.forEach { it.onSuggestionsShown(suggestions, responseInfo) }
                }

                override fun onError(e: Exception) = showError(e)
            })
        } else {
            offlineSearchEngine.search(query, object : OfflineSearchCallback {
                override fun onResults(results: List<OfflineSearchResult>, responseInfo: OfflineResponseInfo) {
                    view.showRows(results.map { result ->
                        SearchResultsView.Row(result.name, result.fullAddress) {
                            listeners.forEach { it.onOfflineSearchResultSelected(result, responseInfo) }
                        }
                    })
                    listeners.forEach { it.onOfflineSearchResultsShown(results, responseInfo) }
                }

                override fun onError(e: Exception) = showError(e)
            })
        }
    }

    private fun select(suggestion: SearchSuggestion, responseInfo: ResponseInfo) {
        if (listeners.any { it.onSuggestionSelected(suggestion) }) return
        val result = SearchResult(suggestion.name, suggestion.fullAddress, suggestion.coordinate)
        listeners.forEach { it.onSearchResultSelected(result, responseInfo) }
    }

    private fun showError(e: Exception) {
        view.showRows(emptyList())
        listeners.forEach { it.onError(e) }
    }

    private fun isOnline(): Boolean {
        val connectivityManager =
            view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
