// Stand-in for Mapbox Search UI's CommonSearchViewConfiguration: settings shared by the search views,
// here the unit that distances are shown in.
package com.mapbox.search.ui.view

class CommonSearchViewConfiguration(
    val distanceUnitType: DistanceUnitType = DistanceUnitType.getFromLocale()
)
