// Stand-in for Mapbox Search's SearchSuggestion: one place a SearchEngine found for a query. The
// Geocoder answers with whole places, so a suggestion already holds its coordinate.
package com.mapbox.search.result

import com.mapbox.geojson.Point

data class SearchSuggestion(val name: String, val fullAddress: String?, val coordinate: Point)
