// Stand-in for Mapbox Navigation's MapboxSoundButton (com.mapbox.navigation.ui.voice.view), the
// button that mutes and unmutes voice guidance. The project only names it as a view type in layout
// bindings (no code calls it), so it is a plain clickable FrameLayout made from a layout.
package com.mapbox.navigation.ui.voice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxSoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }
}
