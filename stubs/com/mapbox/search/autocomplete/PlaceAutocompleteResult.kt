// Stand-in for Mapbox Search's PlaceAutocompleteResult: the place a selected suggestion stands for.
package com.mapbox.search.autocomplete

import com.mapbox.geojson.Point

data class PlaceAutocompleteResult(
    val name: String,
    val address: String?,
    val coordinate: Point,
    val type: PlaceAutocompleteType
)
