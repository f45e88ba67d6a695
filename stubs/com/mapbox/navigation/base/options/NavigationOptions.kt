// Stand-in for Mapbox Navigation's NavigationOptions (com.mapbox.navigation.base.options): what a
// MapboxNavigation is made with (the application context it reads the device location through,
// and the access token it is given).
package com.mapbox.navigation.base.options

import android.content.Context

class NavigationOptions private constructor(
    val applicationContext: Context,
    val accessToken: String?,
) {
    class Builder(context: Context) {
        private val applicationContext = context.applicationContext
        private var accessToken: String? = null

        fun accessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }

        fun build(): NavigationOptions = NavigationOptions(applicationContext, accessToken)
    }
}
