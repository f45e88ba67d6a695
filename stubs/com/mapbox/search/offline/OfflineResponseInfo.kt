// Stand-in for Mapbox Search's OfflineResponseInfo: what an offline search answered, here the query
// asked.
package com.mapbox.search.offline

data class OfflineResponseInfo(val query: String)
