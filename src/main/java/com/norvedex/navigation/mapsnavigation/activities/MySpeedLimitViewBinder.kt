/*
 * Builds the custom speed-limit view: swaps the custom layout into the supplied container with a
 * fade, binds its views, and hands the speed-limit text view to a component that keeps it updated.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.mapbox.navigation.base.ExperimentalMapboxNavigationAPI
import com.mapbox.navigation.core.lifecycle.MapboxNavigationObserver
import com.mapbox.navigation.ui.base.lifecycle.UIBinder
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.databinding.MapboxSpeedLimitCustomLayoutBinding

class MySpeedLimitViewBinder(

) : UIBinder {

    @OptIn(ExperimentalMapboxNavigationAPI::class)
    override fun bind(viewGroup: ViewGroup): MapboxNavigationObserver {
        val scene = Scene.getSceneForLayout(
            viewGroup,
            R.layout.mapbox_speed_limit_custom_layout,
            viewGroup.context
        )
        // The scene has to be inflated into viewGroup first, because the binding below looks up
        // its views inside that container.
        TransitionManager.go(scene, Fade())
        val viewBinding = MapboxSpeedLimitCustomLayoutBinding.bind(viewGroup)

        return MySpeedLimitComponent(
            viewBinding.speedLimit
        )
    }
}
