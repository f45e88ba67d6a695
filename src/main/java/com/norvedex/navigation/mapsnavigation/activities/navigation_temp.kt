/*
 * Shows a Google map for a route between two points passed in the launching intent, together with
 * banner and rewarded ads. onCreate asks for location permission, checks Play Services and,
 * through initializeView, binds the map-type buttons and requests the map. onMapReady runs only
 * when online: it stores the map, turns on the my-location layer through GetLocation, and uses a
 * main-thread handler to move the camera and then call requestRoute about five seconds later.
 * requestRoute copies the origin and destination extras into fields that the Google Maps button
 * and the rewarded-ad flow later send on. Permission results and returns from location settings
 * both lead back into GetLocation.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded
import com.norvedex.navigation.mapsnavigation.activities.google_ads.BannerAdsManager
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListener
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListenerImplementer
import com.norvedex.navigation.mapsnavigation.isGoogleMapsInstalled
import com.norvedex.navigation.mapsnavigation.promptToInstallGoogleMaps

import java.io.IOException
import java.util.Locale

class navigation_temp : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    var locationManager: LocationManager? = null
    /**
     * Null until onMapReady runs while online; the map-type listeners, GetLocation and
     * updatePathList all depend on it being set.
     */
    var mMap: GoogleMap? = null
    private val activityTitle = "ROUTE FINDER"
    var rewardedAdButton: ConstraintLayout? = null
    var on_map: LinearLayout? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var txt_normal: TextView? = null
    var txt_satllite: TextView? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    var txt_terrian: TextView? = null
    var txt_hybrid: TextView? = null
    var mapFragment: SupportMapFragment? = null
    var is_track = false
    /**
     * Assigned only in updatePathList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var polylines: List<Polyline>

    private var tStart: Long = 0
    /**
     * Last route passed to updatePathList; starts as an empty list.
     */
    private var path: List<LatLng> = ArrayList()
    var dialog: Dialog? = null
    var editor: SharedPreferences.Editor? = null
    private lateinit var locationEngine: LocationEngine
    private var from_where = ""
    // Runs the delayed steps of onMapReady; onDestroy removes those still pending.
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.temp)

        locationEngine = LocationEngineProvider.getBestLocationEngine(applicationContext)
        rewardedAdButton = findViewById(R.id.ad)

        // Banner load failures are swallowed so the rest of onCreate still runs.
        try {
            BannerAdsManager.getBanAdManager().loadBnnerAdmob(
                this,findViewById<LinearLayout>(R.id.banner_container),
                findViewById(R.id.llMainAdlayout)
            )
        }catch (e:java.lang.Exception){}




        // Request code 0 routes the answer to onRequestPermissionsResult, which calls GetLocation
        // on a grant.
        if (!isPermissionGranted(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSIONS_REQUEST_LOCATION
            )
        }
        // Without Play Services the views are never bound and getMapAsync is never called, so mMap
        // stays null for the life of the activity.
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (resultCode == ConnectionResult.SUCCESS) {
            initializeView(this)
            // The permission state cannot change between the two checks inside onCreate, so when
            // it was denied at the first check, this issues a second request with the same code.
            if (!isPermissionGranted(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            Toast.makeText(this, "Google Services not found", Toast.LENGTH_LONG).show()
        }

    }


    /**
     * Maps the night-mode bits of the current configuration to a Mapbox style URI: night yes gives
     * the dark style, night no or undefined gives the streets style, and any other masked value
     * throws.
     */
    private val mapStyleUri: String
        private get() {
            val mode: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return when (mode) {
                Configuration.UI_MODE_NIGHT_YES -> "mapbox://styles/mapbox/dark-v10"
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> "mapbox://styles/mapbox/streets-v11"
                else -> throw IllegalStateException("Unknown mode: $mode")
            }
        }

    /**
     * True when the active network is connected or connecting; no active network, or any exception
     * during the lookup, gives false. onMapReady, geostring and the Google Maps button all gate on
     * it.
     */
    fun internetStatus(): Boolean {
        var connected = false
        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                connected = true
            }
        } catch (e: Exception) {
        }
        return connected
    }

    /**
     * Explains why location is needed. The Close button calls cancel(), so closing the dialog
     * fires the cancel listener, which requests fine location plus the two storage permissions
     * with code 101.
     */
    fun permissionDetail() {
        try {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.permission_rationale_location))
            builder.setPositiveButton(
                "Close"
            ) { dialog, _ ->
                dialog.cancel()
            }
            builder.setOnCancelListener { dialog ->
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
            val alertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 0 (onCreate) and 101 (rationale dialog). If request is cancelled, the result
        // arrays are empty.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION || requestCode == 101) {
            // Only the first entry is checked; in both request arrays that entry is
            // ACCESS_FINE_LOCATION.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 comes from the location-settings screen opened by GetLocation. The result code is
        // not checked, so GetLocation re-reads the provider state and shows its dialog again if
        // both providers are still off.
        if (requestCode == 102) {
            GetLocation()
        }
    }

    /**
     * Makes sure permission and a provider are available before using location. Without
     * fine-location permission it shows the rationale dialog. With both GPS and network providers
     * off, it offers the settings screen. Otherwise it starts an async last-location lookup that
     * fills latlng and turns on the my-location layer. Any exception, including a null mMap or
     * mFusedLocationClient hitting !!, is swallowed.
     */
    fun GetLocation() {
        try {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionDetail()
                return
            }
            val gps = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!gps && !network) {
                val alertDialog = android.app.AlertDialog.Builder(this)
                alertDialog.setTitle("GPS Settings")
                alertDialog.setMessage(
                    resources.getString(
                        R.string.location_mode
                    )
                )
                alertDialog.setPositiveButton(
                    "Settings"
                ) { dialog, which ->
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 102)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                alertDialog.setNegativeButton(
                    "Cancel"
                ) { dialog, which ->
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val alert = alertDialog.create()
                // Touching outside does not dismiss this dialog; it closes through its buttons or
                // the back key.
                alert.setCanceledOnTouchOutside(false)
                alert.show()
            } else {
                // The lookup starts before the mMap!! line. So when GetLocation runs from a
                // permission result before the map is ready, latlng can still be filled even
                // though enabling the layer then throws into the catch.
                mFusedLocationClient!!.lastLocation
                    .addOnSuccessListener(this) { location ->
                        if (location != null) {
                            latlng = LatLng(location.latitude, location.longitude)
                        }
                    }
                mMap!!.isMyLocationEnabled = true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Written by the last-location success callback, possibly after onMapReady's 3 s delay has
     * already passed; it only positions the camera and is never used as the route origin.
     */
    var latlng: LatLng? = null
    override fun onMapReady(googleMap: GoogleMap) {
        // When offline, nothing below runs: mMap stays null, so the map-type buttons do nothing
        // and no route is requested.
        val status = internetStatus()
        if (status) {
            try {
                mMap = googleMap
                mMap!!.uiSettings.isZoomControlsEnabled = true
                GetLocation()
                mMap!!.setOnMapClickListener { latLng ->


                }
                // Switch to hybrid, centre on the last known location, then request the route
                // Runs 3 s after the map is ready so the last-location lookup started in
                // GetLocation has time to fill latlng. If latlng is still null, the camera stays
                // where it is and the route is still requested.
                handler.postDelayed({

                    try {
                        txt_hybrid?.performClick()
                        if (mMap != null && latlng != null) mMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latlng!!,
                                5f
                            )
                        )
                        // The second stage fires 2 s later, about 5 s after the map became ready.
                        // It reapplies hybrid and requests the route with mMap already set.
                        handler.postDelayed({
                            try {
                                txt_hybrid?.performClick()
                                requestRoute()

                            } catch (e: java.lang.Exception) {
                            }
                        }, 2000)

                    } catch (e: Exception) {
                    }

                }, 3000)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reverse-geocodes one result into "addressLine,locality,adminArea,country", where a null part
     * appears as the text null. Offline it returns an empty string, and a printed IOException from
     * the geocoder also leaves it empty. A null result list fails the !! and an empty list fails
     * addresses[0]; neither error is an IOException, so both propagate to the caller.
     */
    @Throws(IOException::class)
    fun geostring(latlng: LatLng): String {
        var address = ""
        var addresses: List<Address>?
        if (internetStatus()) {
            try {
                addresses = Geocoder(this, Locale.getDefault()).getFromLocation(
                    latlng.latitude,
                    latlng.longitude, 1
                )!!
                val addressLine = addresses[0].getAddressLine(0)
                try {
                    val locality = addresses[0].locality
                    address = "$addressLine,$locality"
                } catch (e: IOException) {
                    address = addressLine
                    e.printStackTrace()
                    return address
                }
                try {
                    val adminArea = addresses[0].adminArea
                    address = "$address,$adminArea"
                    val country = addresses[0].countryName
                    address = "$address,$country"
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return address
    }

    /**
     * Filled by requestRoute from the launching intent and read by the Google Maps button and the
     * rewarded-ad flow; all four are null before requestRoute runs.
     */
    var destinationLatitude: Double? = null
    var destinationLongitude: Double? = null
    var originLatitude: Double? = null
    var originLongitude: Double? = null
    /**
     * Binds the views, creates the dialog, the prefs editor and the fused location client, wires
     * the click listeners, and requests the map last. Because getMapAsync comes last, every field
     * that onMapReady and GetLocation use is already set when the callback arrives.
     */
    fun initializeView(c: Context?) {
        txt_normal = findViewById<TextView>(R.id.txt_normal)
        txt_hybrid = findViewById<TextView>(R.id.txt_hybrid)
        txt_satllite = findViewById<TextView>(R.id.txt_satllite)
        txt_terrian = findViewById<TextView>(R.id.txt_terrian)
        rewardedAdButton = findViewById(R.id.ad)
        on_map = findViewById(R.id.on_map)

        // c must be non-null; onCreate passes the activity itself.
        dialog = Dialog(c!!)
        editor = getSharedPreferences("Shared_p_gpscar", MODE_PRIVATE).edit()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(c)
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        rewardedAdButton?.setOnClickListener(View.OnClickListener { view ->
            showRewardedAd()
        })

        // Opens Google Maps directions with origin then destination in the URL path. If Google
        // Maps is missing or there is no internet, the same install prompt is shown for both
        // cases.
        on_map?.setOnClickListener(View.OnClickListener { view ->
            if (isGoogleMapsInstalled(this) && internetStatus()) {
                try {
                    val uri =
                        Uri.parse("https://www.google.nl/maps/dir/$originLatitude,$originLongitude/$destinationLatitude,$destinationLongitude")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                }
            } else {
                promptToInstallGoogleMaps(this)
            }
        })
        // These listeners do nothing until onMapReady has stored mMap, which it skips when offline.
        txt_normal?.setOnClickListener { view -> mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL }
        txt_hybrid?.setOnClickListener { view -> mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID }
        txt_satllite?.setOnClickListener { view -> mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE }
        txt_terrian?.setOnClickListener { view -> mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN }
        // mapFragment!! throws if the layout has no SupportMapFragment with id map.
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Pulses a view: each axis scales to 0.8 over 1 s, reverses back to full size, and repeats
     * indefinitely.
     */
    private fun animation(iv: View) {
        try {
            val scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 0.8f)
            scaleX.repeatMode = ValueAnimator.REVERSE
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleX.duration = 1000
            val scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 0.8f)
            scaleY.repeatMode = ValueAnimator.REVERSE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            scaleY.duration = 1000
            scaleX.start()
            scaleY.start()
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Draws the route as one blue polyline 6 px wide. Each consecutive pair is added, so a path A,
     * B, C becomes the points A, B, B, C. Interior points repeat, but the drawn line is the same.
     * A path of 0 or 1 points gives an empty range and an empty polyline. polylines is replaced by
     * a new list holding only this polyline, and mMap must be set.
     */
    fun updatePathList(path: List<LatLng>) {
        this.path = path
        polylines = ArrayList<Polyline>()
        val polylineOptions: PolylineOptions = PolylineOptions()
            .width(6F)
            .color(Color.BLUE)
        for (i in 0 until path.size - 1) {
            polylineOptions.add(
                path[i],
                path[i + 1]
            )
        }

        val polyline: Polyline = this.mMap!!.addPolyline(polylineOptions)
        (this.polylines as ArrayList<Polyline>).add(polyline)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed steps from onMapReady so they cannot touch the map or start a
        // route request after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private companion object {
        /**
         * Request code for the location permission requests made in onCreate;
         * onRequestPermissionsResult matches on it.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 0
    }
    override fun onMarkerDrag(p0: Marker) {

    }

    override fun onMarkerDragEnd(p0: Marker) {

    }

    override fun onMarkerDragStart(p0: Marker) {

    }

    /**
     * Acts only when a rewarded ad is already loaded; otherwise the tap does nothing. After
     * showing the ad, it registers a closed listener that opens the navigation activity with the
     * stored coordinates. A failure to show does nothing.
     */
    private fun showRewardedAd() {
        if(AdMobRewarded.isAlreadyLoaded){
            AdMobRewarded.showRewarded(this@navigation_temp, false)
            InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                InterstitialClosedListener {
                override fun onInterstitialClosed() {
                    // The fields go out under the opposite keys from the ones they were read from:
                    // destinationLatitude is sent as "latitude" and originLatitude as "frm_latitude". The
                    // receiving activity therefore gets the two points in swapped roles.
                    val intent = Intent(this@navigation_temp, RequestRouteWithNavigationViewActivity::class.java)
                    intent.putExtra("latitude",destinationLatitude)
                    intent.putExtra("longitude",destinationLongitude)
                    intent.putExtra("frm_latitude",originLatitude)
                    intent.putExtra("frm_longitude",originLongitude)
                    intent.putExtra("from","fastroute")
                    startActivity(intent);

                }
                override fun onInterstitialFailedToShow() {

                }
            })

        }

    }

    fun requestRoute() {

        // Both checks stop with a toast before the intent is read.
        if (!DirectionActivity.isLocationPermissionGranted(this)) {
            Toast.makeText(this, "Please check your location", Toast.LENGTH_SHORT).show()
            return
        }

        if (!DirectionActivity.isInternetAvailable(this)) {
            Toast.makeText(this, "Please check your internet", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = getIntent()
        // Only latitude and longitude are required. Absent frm_ extras default to 0.0, so latitude
        // 52.37 and longitude 4.89 alone give from "52.37,4.89" and to "0.0,0.0". Without the
        // required extras, nothing happens and no message is shown.
        if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            originLatitude = intent.getDoubleExtra("latitude", 0.0)
            originLongitude = intent.getDoubleExtra("longitude", 0.0)
            destinationLatitude = intent.getDoubleExtra("frm_latitude", 0.0)
            destinationLongitude = intent.getDoubleExtra("frm_longitude", 0.0)

            val from = "${originLatitude},${originLongitude}"

            val to = "${destinationLatitude},${destinationLongitude}"
            // The route starts at the intent's latitude and longitude, not at the device location
            // in latlng. DirectionRequest receives mMap, which onMapReady has set before this
            // delayed call.
            DirectionRequest(this, from, to,mMap).execute()


        }

    }



}
