/*
 * Holds two static checks, reached through the companion object without creating the activity:
 * whether fine location permission is granted, and whether an active network is connected.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Only its checks are used: navigation_temp asks them before requesting a route.
 */
class DirectionActivity : AppCompatActivity() {

    companion object {
        fun isLocationPermissionGranted(context: Context): Boolean {
            return ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active network the result is null and so false. Connected means only that a
            // link is up, not that a server can be reached.
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
