// Stand-in for Mapbox Search's SearchSuggestionsCallback: hears a SearchEngine's answer to a query,
// on the main looper.
package com.mapbox.search

import com.mapbox.search.result.SearchSuggestion

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}
