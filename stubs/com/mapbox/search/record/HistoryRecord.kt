// Stand-in for Mapbox Search's HistoryRecord: a place picked in an earlier search, with its name,
// address and coordinate.
package com.mapbox.search.record

import com.mapbox.geojson.Point

data class HistoryRecord(val name: String, val fullAddress: String?, val coordinate: Point)
