// Stand-in for Mapbox Search's PlaceAutocompleteSuggestion: one place PlaceAutocomplete found, named
// at the level of its type (e.g. the region's name for a Region suggestion).
package com.mapbox.search.autocomplete

import com.mapbox.geojson.Point

data class PlaceAutocompleteSuggestion(
    val name: String,
    val formattedAddress: String?,
    val coordinate: Point,
    val type: PlaceAutocompleteType
)
