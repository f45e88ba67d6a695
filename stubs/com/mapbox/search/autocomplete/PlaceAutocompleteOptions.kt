// Stand-in for Mapbox Search's PlaceAutocompleteOptions: how many suggestions to give at most, and
// which kinds of place (null: all kinds).
package com.mapbox.search.autocomplete

class PlaceAutocompleteOptions(
    val limit: Int = 10,
    val types: List<PlaceAutocompleteType>? = null
)
