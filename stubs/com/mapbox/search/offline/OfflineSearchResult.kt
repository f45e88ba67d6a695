// Stand-in for Mapbox Search's OfflineSearchResult: a place an OfflineSearchEngine found, with its
// name, address and coordinate.
package com.mapbox.search.offline

import com.mapbox.geojson.Point

data class OfflineSearchResult(val name: String, val fullAddress: String?, val coordinate: Point)
