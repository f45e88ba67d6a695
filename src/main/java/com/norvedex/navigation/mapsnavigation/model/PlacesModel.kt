/*
 * Pairs a place title with a drawable image in a data class.
 */
package com.norvedex.navigation.mapsnavigation.model

import android.graphics.drawable.Drawable

data class PlacesModel(
  var title:String,
  var image : Drawable
  )
