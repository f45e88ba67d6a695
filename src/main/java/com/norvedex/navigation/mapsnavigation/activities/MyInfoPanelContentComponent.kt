/*
 * Shows the info panel's text view only while navigation holds at least one route, reacting to
 * every routes-updated event after attachment.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.view.View
import android.widget.TextView
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowRoutesUpdated
import com.mapbox.navigation.ui.base.lifecycle.UIComponent

class MyInfoPanelContentComponent(
    private val content: TextView,
) : UIComponent() {

    override fun onAttached(mapboxNavigation: MapboxNavigation) {
        super.onAttached(mapboxNavigation)
        mapboxNavigation.flowRoutesUpdated().observe { result ->
            content.visibility = if (result.navigationRoutes.isEmpty()) {
                // GONE rather than INVISIBLE, so the view also gives up its layout space while
                // there is no route.
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
