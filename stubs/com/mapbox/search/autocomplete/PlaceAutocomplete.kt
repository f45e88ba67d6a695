// Stand-in for Mapbox Search's PlaceAutocomplete. The search server cannot be had: suggestions for a
// point come from the platform Geocoder's getFromLocation, for a text from its getFromLocationName.
// Each Address found gives one suggestion, named by the most detailed of the asked types that the
// Address has a value for (Poi: feature name, Address: first address line, Street: thoroughfare,
// Neighborhood and Locality: sub-locality, Place: locality, Postcode: postal code, District: sub-admin
// area, Region: admin area, Country: country name); an Address with none of them gives none.
// The Geocoder's IOException comes back as the error of the Expected.
package com.mapbox.search.autocomplete

import android.location.Address
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.search.PlatformGeocoder
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit
import java.io.IOException

class PlaceAutocomplete private constructor(private val accessToken: String) {

    suspend fun suggestions(
        query: Point,
        options: PlaceAutocompleteOptions = PlaceAutocompleteOptions()
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>> =
        suggestionsFrom(options) { PlatformGeocoder.fromPoint(query, options.limit) }

    suspend fun suggestions(
        query: String,
        options: PlaceAutocompleteOptions = PlaceAutocompleteOptions()
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>> =
        suggestionsFrom(options) { PlatformGeocoder.fromName(query, options.limit) }

    /** The place the suggestion stands for; the Geocoder already gave all of it. */
    suspend fun select(suggestion: PlaceAutocompleteSuggestion): Expected<Exception, PlaceAutocompleteResult> =
        Expected(
            null,
            PlaceAutocompleteResult(
                suggestion.name,
                suggestion.formattedAddress,
                suggestion.coordinate,
                suggestion.type
            )
        )

    private fun suggestionsFrom(
        options: PlaceAutocompleteOptions,
        lookup: () -> List<Address>
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>> {
        // The lookup runs on the caller's thread with no dispatcher switch, so it blocks that
        // thread, unlike the real client's network request.
        val addresses = try {
            lookup()
        } catch (e: IOException) {
            return Expected(e, null)
        }
        val asked = options.types ?: BY_DETAIL
        val types = BY_DETAIL.filter { it in asked }
        val suggestions = addresses.mapNotNull { address ->
            types.firstNotNullOfOrNull { type ->
                nameAt(type, address)?.let {
                    PlaceAutocompleteSuggestion(
                        it,
                        PlatformGeocoder.fullAddress(address),
                        PlatformGeocoder.coordinate(address),
                        type
                    )
                }
            }
        }.distinctBy { it.name to it.type }
        return Expected(null, suggestions)
    }

    private fun nameAt(type: PlaceAutocompleteType, address: Address): String? = when (type) {
        PlaceAutocompleteType.Poi -> address.featureName
        AdministrativeUnit.Address -> address.getAddressLine(0)
        AdministrativeUnit.Street -> address.thoroughfare
        AdministrativeUnit.Neighborhood -> address.subLocality
        AdministrativeUnit.Locality -> address.subLocality
        AdministrativeUnit.Place -> address.locality
        AdministrativeUnit.Postcode -> address.postalCode
        AdministrativeUnit.District -> address.subAdminArea
        AdministrativeUnit.Region -> address.adminArea
        AdministrativeUnit.Country -> address.countryName
    }

    companion object {
        /** All types, the most detailed first. */
        private val BY_DETAIL = listOf(
            PlaceAutocompleteType.Poi,
            AdministrativeUnit.Address,
            AdministrativeUnit.Street,
            AdministrativeUnit.Neighborhood,
            AdministrativeUnit.Locality,
            AdministrativeUnit.Place,
            AdministrativeUnit.Postcode,
            AdministrativeUnit.District,
            AdministrativeUnit.Region,
            AdministrativeUnit.Country
        )

        @JvmStatic
        fun create(accessToken: String): PlaceAutocomplete = PlaceAutocomplete(accessToken)
    }
}
