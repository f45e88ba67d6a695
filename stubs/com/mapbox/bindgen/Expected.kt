// Stand-in for Mapbox's Expected (com.mapbox.bindgen): either a value or an error, as the suspend
// functions of PlaceAutocomplete return them. onValue / onError run their action for the side that
// is present and return the same Expected, so they chain.
package com.mapbox.bindgen

/**
 * Both sides may be set here; Mapbox's Expected holds exactly one.
 */
class Expected<E : Any, V : Any> internal constructor(val error: E?, val value: V?) {

    fun onValue(action: (V) -> Unit): Expected<E, V> {
        value?.let(action)
        return this
    }

    fun onError(action: (E) -> Unit): Expected<E, V> {
        error?.let(action)
        return this
    }
}
