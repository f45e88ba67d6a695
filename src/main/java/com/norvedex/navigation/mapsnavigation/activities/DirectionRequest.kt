package com.norvedex.navigation.mapsnavigation.activities

import android.content.Context
import com.google.android.gms.maps.GoogleMap

/**
 * Fetches the route between two "lat,lng" points and hands it to navigation_temp.
 */
class DirectionRequest(
    private val context: Context,
    private val from: String,
    private val to: String,
    private val map: GoogleMap?
) {
    fun execute() {
    }
}
