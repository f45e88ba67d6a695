/*
 * The main menu of a maps app. On creation it builds an exit dialog, loads native and rewarded
 * ads, and tries to read the last known location into the latitude and longitude fields. Five menu
 * tiles lead to other screens. When Utils reports a network, each tile goes through
 * showInterstitialAd, which shows a loading dialog for one second and then either shows a loaded
 * interstitial and starts the target when that ad closes or fails, or starts the target at once.
 * The nearby card reads the shared coordinates and treats a latitude of 0.0 as not yet known.
 * onCreate must call initExitDialog before the small native ad request, because that method
 * assigns constraint_ad_layout.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.norvedex.navigation.mapsnavigation.PlaceAutocompleteUiActivity
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid.Near_by_Places
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobInterstitial
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListener
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListenerImplementer
import com.norvedex.navigation.mapsnavigation.activities.google_ads.NativeAdManger
import com.norvedex.navigation.mapsnavigation.activities.google_ads.NativeAdManger_large
import com.norvedex.navigation.mapsnavigation.databinding.DeleteAlertBinding
import com.norvedex.navigation.mapsnavigation.databinding.LoadingBinding
import com.norvedex.navigation.mapsnavigation.utils.Utils

import java.lang.ref.WeakReference

class Main_menu_g : AppCompatActivity() {
    lateinit var view_exit: View
    /**
     * Assigned in onCreate. onBackPressed dereferences it with !!, so it must be set before any
     * back press.
     */
    var exitDialog: Dialog? = null
    private var activityWeakReference: WeakReference<Main_menu_g>? = null
    var locationManager: LocationManager? = null
    private lateinit var lin_navigation: LinearLayout
    private lateinit var btn_compass: LinearLayout
    private lateinit var lin_weather: LinearLayout
    private lateinit var btn_distanceCalculator: LinearLayout
    private lateinit var crd_layout: CardView
    /**
     * Only the success listeners in both GetLocation overloads write these. A latitude whose
     * string form is "0.0" makes the nearby card fetch again instead of using the stored values.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Created in onCreate before the first GetLocation call. Both overloads dereference it with
     * !!.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var menuAdSlot: ConstraintLayout
    /**
     * Lateinit and assigned inside initExitDialog. onCreate passes it to the small native ad
     * manager, so it cannot be read before the exit dialog is built.
     */
    lateinit var constraint_ad_layout: ConstraintLayout
    var linearLayout: LinearLayout? = null
    /**
     * Shows the location rationale. The permission request is sent only from the cancel listener,
     * with request code 101 for fine location plus external storage read and write.
     */
    fun permissionDetail() {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.permission_rationale_location))
            // cancel() fires the cancel listener. Pressing Close, tapping outside or pressing back
            // all lead to the same permission request.
            builder.setPositiveButton("Close") { dialog, which -> dialog.cancel() }
            builder.setOnCancelListener {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    101
                )
            }
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works in three gates: fine-location permission, then at least one location provider, then
     * the cached last location. Each failed gate shows a dialog and stops, so the caller must try
     * again later to get coordinates.
     */
    fun GetLocation() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission nothing is read in this call. The fields keep their previous
            // values, which is 0.0 on first launch.
            permissionDetail()
            return
        }
        val gps_enabled: Boolean = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled: Boolean =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // With both GPS and network providers off, the user is offered the system location
        // settings under request code 102, and no location is read.
        if (!gps_enabled && !network_enabled) {
            try {
                val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val builder = AlertDialog.Builder(
                    this
                )
                builder.setTitle("GPS Settings")
                builder.setMessage(resources.getString(R.string.location_mode))
                builder.setPositiveButton(
                    "Settings"
                ) { _, _ ->
                    try {
                        startActivityForResult(gpsOptionsIntent, 102)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog, which ->
                    try {
                        dialog.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                val alert = builder.create()
                alert.setCanceledOnTouchOutside(false)
                alert.show()
                // This return skips the location read. If building the dialog throws, the catch
                // falls through and the lastLocation read below still runs.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // lastLocation can deliver null when no fix is cached, which leaves the fields unchanged.
        // The listener is bound to this activity, so it is removed when the activity stops.
        val locationResult = mFusedLocationClient!!.lastLocation
        locationResult.addOnSuccessListener(this) { location ->
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
            }
        }
    }

    /**
     * Same gates as GetLocation(). On a non-null fix it stores the coordinates and then opens the
     * nearby screen itself. The nearby card uses it as its fallback when no coordinates are
     * stored.
     */
    fun GetLocation(str: String) {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionDetail()
            return
        }
        val gps_enabled: Boolean = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled: Boolean =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps_enabled && !network_enabled) {
            try {
                val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val builder = AlertDialog.Builder(
                    this
                )
                builder.setTitle("GPS Settings")
                builder.setMessage(resources.getString(R.string.location_mode))
                builder.setPositiveButton(
                    "Settings"
                ) { _, _ ->
                    try {
                        startActivityForResult(gpsOptionsIntent, 102)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog, which ->
                    try {
                        dialog.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                val alert = builder.create()
                alert.setCanceledOnTouchOutside(false)
                alert.show()
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val locationResult = mFusedLocationClient!!.lastLocation
        locationResult.addOnSuccessListener(this) { location ->
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                // Started directly, without going through showInterstitialAd.
                val i = Intent(this, Near_by_Places::class.java)
                i.putExtra("latitude", latitude)
                i.putExtra("longitude", longitude)
                startActivity(i)
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(LOCATION_SERVICE) as LocationManager
        val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return if (gps_enabled || network_enabled) {
            true
        } else false
    }

    private fun buildAlertMessageNoGps() {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes",
                { dialog, id ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .setNegativeButton(
                "No",
                { dialog, id -> dialog.cancel() })
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Returns true only when an active network exists and is reported as connected. A null network
     * info gives false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun isLocationPermissionGranted(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Back press never finishes the menu directly. It opens the exit dialog, whose Yes button
     * closes the task.
     */
    override fun onBackPressed() {
        exitDialog!!.show()
    }

    /**
     * Checks only that an active network exists, not that it is connected. This is a looser test
     * than isInternetAvailable.
     */
    fun checkConnection(context: Activity): Boolean {
        val connectivityManager = context.getSystemService(
            CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        return connectivityManager.activeNetwork != null
    }

    /**
     * Builds the exit confirmation dialog and assigns constraint_ad_layout and linearLayout from
     * its binding as a side effect.
     */
    private fun initExitDialog(): Dialog {
        val dialogBinding = DeleteAlertBinding.bind(layoutInflater.inflate(R.layout.delete_alert, null))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        constraint_ad_layout = dialogBinding.constraintadlayout
        linearLayout = dialogBinding.linearLayout5
        // Connectivity is checked once, when the dialog is built. The ad container keeps this
        // visibility on every later show, even if the network changes.
        if (checkConnection(this)) {
            constraint_ad_layout.visibility = View.VISIBLE
        } else {
            constraint_ad_layout.visibility = View.GONE
        }
        // InsetDrawable takes its inset in pixels. A 60-pixel transparent margin on every side
        // makes the full-width window look like a floating card.
        val inset = 60
        val back = ColorDrawable(Color.TRANSPARENT)
        val backgroundInset: Drawable = InsetDrawable(back, inset)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(backgroundInset)
        }
        dialogBinding.btnno.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialogBinding.btnyes.setOnClickListener {
            // Finishes this activity and every activity below it in the task that shares its
            // affinity, which exits the app.
            finishAffinity()
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_menu_g)
        activityWeakReference = WeakReference<Main_menu_g>(this)
        menuAdSlot = findViewById(R.id.frameLayout3)
        view_exit = layoutInflater.inflate(R.layout.delete_alert, null)
        // The exit dialog is built before the native ad call, which needs constraint_ad_layout to
        // be assigned.
        exitDialog = initExitDialog()

        try {
            // Any exception from loading the small native ad is swallowed, so the menu still
            // finishes setting up.
            NativeAdManger.getNativaAdManager().check_loadNativeAd(this, constraint_ad_layout, false)
        } catch (e: Exception) {
        }
        // Rewarded ad
        AdMobRewarded.loadIfNotInCycle(this)
        val nativeAdManager = NativeAdManger_large.getNativaAdManager()
        // Loads the large native ad into the menu's own slot, with true as the flag argument,
        // where the exit dialog's ad uses false.
        nativeAdManager.check_loadNativeAd(this, menuAdSlot, true)
        lin_navigation = findViewById(R.id.btn_navigation)
        btn_distanceCalculator = findViewById(R.id.btn_distanceCalculator)
        crd_layout = findViewById(R.id.cardNearbyPlaces)
        btn_compass = findViewById(R.id.btn_compass)
        lin_weather = findViewById(R.id.btn_weather)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // When location is off, system settings open directly and no location is read now. latitude
        // stays 0.0 until the nearby card triggers a lookup.
        if (!isLocationEnabled(this)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            GetLocation()
        }
        lin_navigation.setOnClickListener {

            // The interstitial is attempted only when Utils reports a network. Offline, the search
            // screen opens directly.
            if (Utils.isNetworkAvailable(this)) {
                    showInterstitialAd(Intent(this, PlaceAutocompleteUiActivity::class.java)
                )

            } else {
                startActivity(
                    Intent(
                        this,
                        PlaceAutocompleteUiActivity::class.java
                    )
                )
            }


        }
        crd_layout.setOnClickListener {
            AdMobInterstitial.loadIfNotInCycle(this)
            // Compared as a string. Latitude 0.0 gives "0.0" and goes to the fetch branch, while
            // any other value, for example 51.5, opens the nearby screen with the stored
            // coordinates.
            if (latitude.toString() != "0.0") {
                val i = Intent(this, Near_by_Places::class.java)
                i.putExtra("latitude", latitude)
                i.putExtra("longitude", longitude)

                if (Utils.isNetworkAvailable(this)) {
                    showInterstitialAd(
                        i
                    )


                } else {
                    startActivity(i)
                }
            } else {
                // No coordinates are stored yet, so a fresh lookup runs. If it gets a fix, it
                // opens the nearby screen without an interstitial.
                GetLocation("nearby")
            }
        }
        btn_compass.setOnClickListener {

            if (Utils.isNetworkAvailable(this)) {
                showInterstitialAd(
                    Intent(
                        this,
                        CompassActivity::class.java
                    )
                )


            } else {
                startActivity(Intent(this, CompassActivity::class.java))

            }

        }
        lin_weather.setOnClickListener {
            AdMobInterstitial.loadIfNotInCycle(this)

            if (Utils.isNetworkAvailable(this)) {

                showInterstitialAd(
                    Intent(
                        this,
                        WeatherActivity::class.java
                    )
                )


            } else {
                startActivity(
                    Intent(
                        this,
                        WeatherActivity::class.java
                    )
                )
            }
        }
        btn_distanceCalculator.setOnClickListener {
            // This tile needs both a connected network and fine-location permission. Otherwise it
            // only shows a toast and stays on the menu.
            if (isInternetAvailable(this) && isLocationPermissionGranted(this)) {

                if (Utils.isNetworkAvailable(this)) {

                    showInterstitialAd(
                        Intent(
                            this,
                            temp_fast::class.java
                        )
                    )
                    // Here the preload runs after the ad request. The weather and nearby handlers
                    // call it before, and the navigation and compass handlers do not call it.
                    AdMobInterstitial.loadIfNotInCycle(this)

                } else {
                    startActivity(
                        Intent(
                            this,
                            temp_fast::class.java
                        )
                    )

                }
            } else {
                Toast.makeText(
                    this,
                    "Check your internet and location permission",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
    /**
     * Opens intent, with an interstitial in front when one is already loaded. Callers pass a fully
     * built intent, extras included, because it is only started later.
     */
    private fun showInterstitialAd(intent: Intent) {
        // With no loaded ad the target starts at once, with no loading dialog and no delay.
        if (AdMobInterstitial.isAlreadyLoaded) {
            val dialogBinding = LoadingBinding.bind(
                layoutInflater.inflate(R.layout.loading, null)
            )
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)
            dialog.window!!.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            val inset = 60
            val back = ColorDrawable(Color.TRANSPARENT)
            val backgroundInset: Drawable = InsetDrawable(back, inset)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(backgroundInset)
            }


            // The loading dialog covers the one-second wait before the ad is shown.
            dialog.show()

            // Handler() binds to the looper of the calling thread. Here that is the main thread,
            // so the delayed block runs on the UI thread.
            Handler().postDelayed({
                // A menu destroyed meanwhile (rotated or closed) can no longer dismiss or start.
                if (isDestroyed) return@postDelayed
                // Checked again because the ad can be used up or cleared during the one-second
                // wait.
                if (AdMobInterstitial.isAlreadyLoaded) {
                    AdMobInterstitial.showInterstitial_load(this)

                    // Registered after the show call, and both callbacks do the same thing: start
                    // the target, then dismiss the loading dialog. Closing the ad and failing to
                    // show it therefore lead to the same screen.
                    InterstitialClosedListenerImplementer.setInterAd(object :
                        InterstitialClosedListener {
                        override fun onInterstitialClosed() {
                            startActivity(intent)

                            dialog.dismiss()
                            Log.d("TAG", "onInterstitialClosed: move to next screen")

                        }

                        override fun onInterstitialFailedToShow() {
                            startActivity(intent)

                            dialog.dismiss()
                            Log.d("TAG", "onInterstitialFailedToShow: move to next screen")

                        }
                    })
                } else {
                    // The ad is no longer loaded, so the target starts directly and the loading
                    // dialog is closed.
                    startActivity(intent)
                    dialog.dismiss()
                    Log.d("TAG", "onCreate: move to next screen")
                }
            }, 1000)
        } else {
            startActivity(intent)
        }
    }
}
