/*
 * A search screen that measures the distance to a chosen place. onCreate builds the results list
 * and a search adapter combining online geocoding with offline search; text typed in the toolbar
 * search view is fed to that adapter. Choosing an online or offline result goes through openCard,
 * which collapses the search, asks the location engine for its last fix and opens the place card
 * with the straight-line distance, or without one when there is no fix. Expanding the search hides
 * the card and shows the list, collapsing hides the list, and back closes an open card first.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.geojson.Point
import com.mapbox.search.ApiType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchEngine
import com.mapbox.search.offline.OfflineSearchEngineSettings
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import com.mapbox.search.ui.view.CommonSearchViewConfiguration
import com.mapbox.search.ui.view.SearchResultsView
import com.mapbox.search.ui.view.place.SearchPlace
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.databinding.ActivityTempFastBinding
import com.norvedex.navigation.mapsnavigation.geoIntent
import com.norvedex.navigation.mapsnavigation.lastKnownLocation
import com.norvedex.navigation.mapsnavigation.shareIntent

/**
 * The distance calculator: places searched from the toolbar are listed; a picked one opens its card
 * with its name, address and its distance from the device's last fix.
 */
class temp_fast : AppCompatActivity() {

    private lateinit var binding: ActivityTempFastBinding
    /**
     * Only the last known fix is read from this engine; no location updates are requested.
     */
    private lateinit var locationEngine: LocationEngine
    private lateinit var searchEngineUiAdapter: SearchEngineUiAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTempFastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = "Distance calculator"

        locationEngine = LocationEngineProvider.getBestLocationEngine(applicationContext)
        // The one access token configures both the online and the offline engine.
        val token = getString(R.string.mapbox_access_token)
        binding.searchResultsView.initialize(
            SearchResultsView.Configuration(commonConfiguration = CommonSearchViewConfiguration())
        )
        // The adapter shows results in searchResultsView, querying geocoding online and the
        // offline engine, and reports events to the listener below.
        searchEngineUiAdapter = SearchEngineUiAdapter(
            view = binding.searchResultsView,
            searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
                ApiType.GEOCODING, SearchEngineSettings(token)
            ),
            offlineSearchEngine = OfflineSearchEngine.create(OfflineSearchEngineSettings(token))
        )
        // Only result selection and errors act here; the other callbacks do nothing.
        searchEngineUiAdapter.addSearchListener(object : SearchEngineUiAdapter.SearchListener {
            override fun onSuggestionsShown(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {}
            override fun onSearchResultsShown(
                suggestion: SearchSuggestion,
                results: List<SearchResult>,
                responseInfo: ResponseInfo
            ) {}
            override fun onOfflineSearchResultsShown(
                results: List<OfflineSearchResult>,
                responseInfo: OfflineResponseInfo
            ) {}
            override fun onSuggestionSelected(searchSuggestion: SearchSuggestion): Boolean = false
            override fun onHistoryItemClick(historyRecord: HistoryRecord) {}
            override fun onPopulateQueryClick(suggestion: SearchSuggestion, responseInfo: ResponseInfo) {}
            override fun onFeedbackItemClick(responseInfo: ResponseInfo) {}

            override fun onSearchResultSelected(searchResult: SearchResult, responseInfo: ResponseInfo) {
                // Each result type builds its card through its own SearchPlace factory, receiving
                // the distance openCard works out.
                openCard(searchResult.coordinate) {
                    SearchPlace.createFromSearchResult(searchResult, responseInfo, it)
                }
            }

            override fun onOfflineSearchResultSelected(
                searchResult: OfflineSearchResult,
                responseInfo: OfflineResponseInfo
            ) {
                openCard(searchResult.coordinate) { SearchPlace.createFromOfflineSearchResult(searchResult, it) }
            }

            override fun onError(e: Exception) {
                // The exception's own text is shown in the toast.
                Toast.makeText(applicationContext, "Error happened: $e", Toast.LENGTH_SHORT).show()
            }
        })

        binding.searchPlaceView.apply {
            initialize(CommonSearchViewConfiguration())
            // The card's favourite button is hidden, so places are only shown, navigated to or
            // shared.
            setFavoriteButtonVisible(false)
            addOnCloseClickListener { hide() }
            // Navigate starts the intent geoIntent builds from the place's coordinate; share
            // starts the one shareIntent builds from the place.
            addOnNavigateClickListener { startActivity(geoIntent(it.coordinate)) }
            addOnShareClickListener { startActivity(shareIntent(it)) }
        }
    }

    /** Closes the search and opens the card, with the distance from the last fix when there is one. */
    private fun openCard(coordinate: Point, place: (Double?) -> SearchPlace) {
        // Collapsing the action view triggers onMenuItemActionCollapse, which hides the results
        // list before the card opens.
        binding.toolbar.collapseActionView()
        // The fix can be null; the card then opens with a null distance.
        locationEngine.lastKnownLocation(this) { fix ->
            val distance = fix?.let {
                // distanceBetween writes its results into this array; one element holds the
                // distance in metres, e.g. about 111 km between 0,0 and 0,1.
                val meters = FloatArray(1)
                Location.distanceBetween(it.latitude(), it.longitude(), coordinate.latitude(), coordinate.longitude(), meters)
                meters[0].toDouble()
            }
            binding.searchPlaceView.open(place(distance))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Expanding the search hides any open card so the results list is not covered.
                binding.searchPlaceView.hide()
                binding.searchResultsView.isVisible = true
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                binding.searchResultsView.isVisible = false
                return true
            }
        })
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = "Search places"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is not handled; searching runs as the text changes.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Blank text, such as a cleared field, sends no search, so the previous results
                // stay listed.
                if (newText.isNotBlank()) searchEngineUiAdapter.search(newText)
                return false
            }
        })
        return true
    }

    /**
     * Back first hides an open card; only when no card is showing does it leave the screen.
     */
    @Deprecated("Back closes an open card before it leaves the screen.")
    override fun onBackPressed() {
        if (!binding.searchPlaceView.isHidden()) {
            binding.searchPlaceView.hide()
        } else {
            super.onBackPressed()
        }
    }
}
