package com.norvedex.navigation.mapsnavigation

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.search.ui.view.place.SearchPlace
import kotlin.math.roundToInt

/**
 * Used both to check whether Google Maps is installed and to build its Play Store link.
 */
private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"

fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun isGoogleMapsInstalled(context: Context): Boolean =
    try {
        // Throws NameNotFoundException when no package of that name is visible to this app, which
        // counts as not installed.
        context.packageManager.getApplicationInfo(GOOGLE_MAPS_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/** Asks the user to install Google Maps; "Install" opens its Play Store page. */
fun promptToInstallGoogleMaps(context: Context) {
    AlertDialog.Builder(context)
        .setTitle("Google Maps")
        .setMessage("Google Maps is needed to show directions. Install it from the Play Store?")
        .setPositiveButton("Install") { _, _ ->
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_MAPS_PACKAGE")
                )
            )
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
}

/** Density-independent pixels to pixels of this device's screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** Shows the point in a maps app, e.g. "geo:52.37,4.89". */
fun geoIntent(point: Point): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("geo:${point.latitude()},${point.longitude()}"))

/** Shares the place as text: its name, its address when it has one, and its coordinates. */
fun shareIntent(searchPlace: SearchPlace): Intent {
    // listOfNotNull drops a null address, so no blank line is left; without an address the text
    // is, e.g., "Cafe\n52.37, 4.89".
    val text = listOfNotNull(
        searchPlace.name,
        searchPlace.address,
        "${searchPlace.coordinate.latitude()}, ${searchPlace.coordinate.longitude()}"
    ).joinToString("\n")
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
}

/**
 * Hands the engine's last location to [callback] as a Point, or null when there is none, it fails,
 * or location permission is missing.
 */
fun LocationEngine.lastKnownLocation(context: Context, callback: (Point?) -> Unit) {
    // Either fine or coarse location is enough; with neither, the engine is never asked.
    if (!isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
        !isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        callback(null)
        return
    }
    getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult?) {
            val location: Location? = result?.lastLocation
            // fromLngLat takes longitude first.
            callback(location?.let { Point.fromLngLat(it.longitude, it.latitude) })
        }

        override fun onFailure(exception: Exception) {
            callback(null)
        }
    })
}
