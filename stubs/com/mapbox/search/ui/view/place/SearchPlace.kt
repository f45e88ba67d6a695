// Stand-in for Mapbox Search UI's SearchPlace: the place that SearchPlaceBottomSheetView shows, with
// its name, address, coordinate and, when given, its distance in metres.
package com.mapbox.search.ui.view.place

import com.mapbox.geojson.Point
import com.mapbox.search.ResponseInfo
import com.mapbox.search.autocomplete.PlaceAutocompleteResult
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.result.SearchResult

data class SearchPlace(
    val name: String,
    val address: String?,
    val coordinate: Point,
    val distanceMeters: Double? = null
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createFromSearchResult(
            searchResult: SearchResult,
            responseInfo: ResponseInfo,
            distanceMeters: Double? = null
        ): SearchPlace = SearchPlace(searchResult.name, searchResult.fullAddress, searchResult.coordinate, distanceMeters)

        @JvmStatic
        @JvmOverloads
        fun createFromOfflineSearchResult(
            searchResult: OfflineSearchResult,
            distanceMeters: Double? = null
        ): SearchPlace = SearchPlace(searchResult.name, searchResult.fullAddress, searchResult.coordinate, distanceMeters)

        @JvmStatic
        @JvmOverloads
        fun createFromPlaceAutocompleteResult(
            result: PlaceAutocompleteResult,
            distanceMeters: Double? = null
        ): SearchPlace = SearchPlace(result.name, result.address, result.coordinate, distanceMeters)
    }
}
