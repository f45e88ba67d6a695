// Stand-in for Mapbox Search's PlaceAutocompleteType: the kinds of place PlaceAutocomplete can
// answer with, from a point of interest down to a country.
package com.mapbox.search.autocomplete

sealed class PlaceAutocompleteType {

    object Poi : PlaceAutocompleteType()

    sealed class AdministrativeUnit : PlaceAutocompleteType() {
        object Country : AdministrativeUnit()
        object Region : AdministrativeUnit()
        object Postcode : AdministrativeUnit()
        object District : AdministrativeUnit()
        object Place : AdministrativeUnit()
        object Locality : AdministrativeUnit()
        object Neighborhood : AdministrativeUnit()
        object Street : AdministrativeUnit()
        object Address : AdministrativeUnit()
    }
}
