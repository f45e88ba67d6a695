// Stand-in for Mapbox Navigation's MapboxRouteOverviewButton
// (com.mapbox.navigation.ui.maps.camera.view), the button that shows the whole route. The project
// only names it as a view type in layout bindings (no code calls it), so it is a plain clickable
// FrameLayout made from a layout.
package com.mapbox.navigation.ui.maps.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxRouteOverviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }
}
