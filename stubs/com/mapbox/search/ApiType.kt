// Stand-in for Mapbox Search's ApiType: which search API a SearchEngine uses. Here every engine
// answers through the platform Geocoder.
package com.mapbox.search

enum class ApiType {
    GEOCODING
}
