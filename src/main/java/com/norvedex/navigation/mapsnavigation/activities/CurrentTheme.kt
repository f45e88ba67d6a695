package com.norvedex.navigation.mapsnavigation.activities

/**
 * The theme ToggleThemeActivity shows: 1 day, 2 night.
 */
data class CurrentTheme(val theme: Int)
