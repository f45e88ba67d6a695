// Stand-in for Mapbox Search's ResponseInfo: what a search response answered, here the query asked.
package com.mapbox.search

data class ResponseInfo(val query: String)
