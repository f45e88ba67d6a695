// Stand-in for Mapbox Navigation's drop-in ViewBinderCustomization (com.mapbox.navigation.dropin):
// the binders that NavigationView.customizeViewBinders sets; a binder left null keeps what the view
// shows in that place.
package com.mapbox.navigation.dropin

import com.mapbox.navigation.ui.base.lifecycle.UIBinder

class ViewBinderCustomization {
    var speedLimitBinder: UIBinder? = null
    var infoPanelContentBinder: UIBinder? = null
}
