// Stand-in for Mapbox Maps' Style: the style a MapboxMap has loaded, named by its URI. There are no
// style layers here; the map view draws a plain background.
package com.mapbox.maps

class Style internal constructor(val styleURI: String) {

    /** Called on the main looper once MapboxMap.loadStyleUri has loaded the style. */
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11"
    }
}
