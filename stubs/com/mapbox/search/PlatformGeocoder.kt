// Part of the Mapbox Search stand-in: the search server cannot be had, so every engine hands its
// query to the platform android.location.Geocoder of the running application and reads names,
// addresses and coordinates from the Addresses it answers with.
package com.mapbox.search

import android.app.ActivityThread
import android.location.Address
import android.location.Geocoder
import com.mapbox.geojson.Point

internal object PlatformGeocoder {

    /** Places matching [query], at most [maxResults]. */
    fun fromName(query: String, maxResults: Int): List<Address> =
        Geocoder(ActivityThread.currentApplication()).getFromLocationName(query, maxResults).orEmpty()

    /** Places at [point], at most [maxResults]. */
    fun fromPoint(point: Point, maxResults: Int): List<Address> =
        Geocoder(ActivityThread.currentApplication())
            .getFromLocation(point.latitude(), point.longitude(), maxResults).orEmpty()

    fun coordinate(address: Address): Point = Point.fromLngLat(address.longitude, address.latitude)

    /** The address lines joined by ", ", or null when the Address has none. */
    fun fullAddress(address: Address): String? =
        (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
            .joinToString(", ").ifEmpty { null }

    /** The place's own name, else its first address line, else its coordinates. */
    fun name(address: Address): String =
        address.featureName ?: address.getAddressLine(0) ?: "${address.latitude}, ${address.longitude}"
}
