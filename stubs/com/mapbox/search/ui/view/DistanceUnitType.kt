// Stand-in for Mapbox Search UI's DistanceUnitType: whether distances show in metres/kilometres or
// feet/miles; by default imperial in the locales that use miles (US, Liberia, Myanmar).
package com.mapbox.search.ui.view

import java.util.Locale

enum class DistanceUnitType {
    METRIC,
    IMPERIAL;

    companion object {
        @JvmStatic
        fun getFromLocale(locale: Locale = Locale.getDefault()): DistanceUnitType =
            if (locale.country in setOf("US", "LR", "MM")) IMPERIAL else METRIC
    }
}
