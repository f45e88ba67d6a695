// Stand-in for Mapbox Search's SearchResult: a place picked from a search, with its name, address
// and coordinate.
package com.mapbox.search.result

import com.mapbox.geojson.Point

data class SearchResult(val name: String, val fullAddress: String?, val coordinate: Point)
