/*
 * Lets the user pick a source and a destination on a Google map, turns both into coordinates with
 * the platform Geocoder, and opens them in another app as a directions URI. onCreate calls
 * initializeView, which wires the controls and asks for the map asynchronously; onMapReady then
 * calls GetLocation, which checks the fine-location permission and the location providers before
 * reading the last known location into lastLatLng. Permission answers (codes 0 and 101) and the
 * return from location settings (code 102) each call GetLocation again. Map taps reverse-geocode
 * the tapped point into txt_destination through geostring, and the source icon does the same for
 * lastLatLng into txt_source. mMap and lastLatLng are shared state filled in by callbacks, so
 * handlers that run before them either fail inside try blocks or do nothing.
 */
package com.norvedex.navigation.mapsnavigation.activities.Route_finder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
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
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.activities.GF
import com.norvedex.navigation.mapsnavigation.activities.isPermissionGranted
import java.io.IOException
import java.util.Locale

/**
 * Registers itself with getMapAsync as the map-ready callback. It also implements the marker-drag
 * listener, whose three callbacks have empty bodies.
 */
class Routefindern : FragmentActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    var img_source: ImageView? = null
    var img_destination: ImageView? = null
    /**
     * Assigned only in onMapReady. Every later map call goes through this field.
     */
    var mMap: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null
    var go_button: ImageView? = null
    var locationManager: LocationManager? = null
    var dialog: Dialog? = null
    var txt_source: TextView? = null
    var txt_destination: TextView? = null
    var editor: SharedPreferences.Editor? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Written only by the last-location success callback. It is read by the source icon and by the
     * pin placed in Open_Dialog.
     */
    var lastLatLng: LatLng? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val activityTitle = "ROUTE FINDER"
    var txt_normal: TextView? = null
    var txt_hybrid: TextView? = null
    var txt_satllite: TextView? = null
    var txt_terrian: TextView? = null
    private var tStart: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_finder)
        // Only on SUCCESS are the controls, the map and the permission request set up. Otherwise
        // the layout stays inert and only the toast appears.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@Routefindern) == ConnectionResult.SUCCESS) {
            initializeView(this@Routefindern)
            val locationPermission = isPermissionGranted(this@Routefindern, android.Manifest.permission.ACCESS_FINE_LOCATION)
            if (!locationPermission) {
                // The map is already requested through initializeView, so GetLocation may run
                // before this permission is answered. In that case it shows the rationale dialog
                // instead.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {

            Toast.makeText(this@Routefindern, "Google Services not found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Ends in one of three ways: no fine-location permission shows the rationale dialog, no
     * enabled provider shows the settings dialog, and otherwise it reads the last location, turns
     * on the my-location layer and moves a view. It uses mMap!!, so it throws when the map is not
     * assigned yet. The permission and settings result handlers catch that exception around their
     * calls.
     */
    fun GetLocation() {
        locationManager = this@Routefindern.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionDetail()
            return
        }
        // Either provider is enough. The settings dialog appears only when GPS and network are
        // both off.
        val gps_enabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps_enabled && !network_enabled) {
            val dialog = AlertDialog.Builder(this@Routefindern)
            dialog.setTitle("GPS Settings")
            dialog.setMessage(resources.getString(R.string.location_mode))
            dialog.setPositiveButton("Settings") { _, _ ->
                try {
                    // Request code 102 is matched in onActivityResult. That handler runs
                    // GetLocation again whatever the user changed, so the provider check is
                    // repeated on return.
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 102)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.setNegativeButton("Cancel") { dialogInterface, _ ->
                try {
                    dialogInterface.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val alertDialog = dialog.create()
            // Only the two buttons close the dialog, so the user has to choose one.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else {
            // The last known location can be null, for example on a fresh device. Then lastLatLng stays
            // unset, and tapping the source icon leaves txt_source unchanged with a toast.
            mFusedLocationClient!!.lastLocation
                .addOnSuccessListener(this) { location: Location? ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        try {
                            lastLatLng = LatLng(location.latitude, location.longitude)
                            mMap!!.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ), 14.0f
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            // The my-location layer needs the permission, which was checked at the top of this
            // method.
            mMap!!.isMyLocationEnabled = true
            // Looks up the parent of the view with id 1, then finds the sibling with id 2 inside
            // that parent.
            val parent = findViewById<View>("1".toInt()).parent as View

            // Move the view with id 2 to the bottom of its parent
            val layoutParams = parent.findViewById<View>("2".toInt()).layoutParams as RelativeLayout.LayoutParams
            // A RelativeLayout rule set to 0 removes it. Without this, the top and bottom rules
            // would both apply and the view would stretch between them.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // Margins are in pixels: 20 on the right and 190 at the bottom.
            layoutParams.setMargins(0, 0, 20, 190)
        }
    }


    //########################################### Manage Permission ##############################################################

    fun permissionDetail() {
        // Every failure while building or showing the dialog is printed and ignored, so no
        // rationale appears and no request is made.
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.permission_rationale_location))
            builder.setPositiveButton(
                "Close"
            ) { dialog, id -> dialog.cancel() }
            // Both the Close button, through dialog.cancel(), and the back key reach this
            // listener. It asks again for fine location, along with the two storage permissions,
            // under code 101.
            builder.setOnCancelListener {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    101
                )
            }
            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 0 (onCreate) and 101 (rationale dialog). If request is cancelled, the result
        // arrays are empty.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION || requestCode == 101) {
            // Results follow the order of the requested array, so index 0 is fine location for
            // both code 0 and code 101. For example, fine location granted and storage denied
            // still calls GetLocation.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    GetLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any resultCode is accepted, because the settings screen returns no useful result. The
        // provider state is checked again by GetLocation.
        if (requestCode == 102) {
            try {
                GetLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //########################################### GEOSTRING ##############################################################


    @Throws(IOException::class)
    fun geostring(latlng: LatLng): String {
        // Stays empty when offline or when geocoding fails. For example, an empty address list
        // throws on addresses[0] before result is assigned, the outer catch prints it, and "" is
        // returned.
        var result = ""
        if (internetStatus()) {
            try {
                val geocoder = Geocoder(this@Routefindern, Locale.getDefault())
                // At most one result is asked for. The first address line is followed by locality,
                // admin area and country, those present, each joined with a comma. Without any
                // address the result is an empty string.
                val addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)!!
                // A fictitious example: "Main St 1" with locality "Town", admin area null and
                // country "Land" gives "Main St 1,Town,Land".
                val address =
                    addresses[0].getAddressLine(0) // If any additional address line present than
                // only, check with max available address lines by getMaxAddressLineIndex()
                result = address
                // The null checks keep absent parts from being appended as the text "null".
                try {
                    if (addresses[0].locality != null) result += ("," + addresses[0].locality)
                    try {
                        if (addresses[0].adminArea != null) result += ("," + addresses[0].adminArea)
                        if (addresses[0].countryName != null) result += ("," + addresses[0].countryName)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    //############################################### Check internet status ################################################################
    fun internetStatus(): Boolean {
        val connected: Boolean
        try {
            // A failure to reach the service is treated as offline by the catch below.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no default network. A connection that is
            // still being set up counts as connected.
            connected = networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            return false
        }
        return connected
    }

    /**
     * c is the activity itself when called from onCreate. c!! and mapFragment!! throw if either is
     * null, and onCreate does not catch that.
     */
    fun initializeView(c: Context?) {
        img_source = findViewById(R.id.id_source)
        img_destination = findViewById(R.id.id_destination)
        img_source?.setOnClickListener(View.OnClickListener {
            try {
                // lastLatLng is set only by the last-known-location callback. Until then this throws, the
                // text is left as it was and the user is told.
                txt_source!!.text = geostring(LatLng(lastLatLng!!.latitude, lastLatLng!!.longitude))
            } catch (e: Exception) {
                GF.show_toast(c, "Current location not available")
            }
        })
        img_destination?.setOnClickListener(View.OnClickListener {

        })
        txt_normal = findViewById(R.id.txt_normal)
        txt_hybrid = findViewById(R.id.txt_hybrid)
        txt_satllite = findViewById(R.id.txt_satllite)
        txt_terrian = findViewById(R.id.txt_terrian)
        go_button = findViewById(R.id.go_button)
        // Built once here and reused by each Open_Dialog call.
        dialog = Dialog(c!!)
        val preferences = getSharedPreferences("Shared_p_gpscar", MODE_PRIVATE)
        editor =
            preferences.edit() // "Shared_p_gpscar.xml" this is xml file which usually makes in shared_preferances/
        // this folder if its name is not same so it makes new xml with this name
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(c)
        // The map fragment must be in activity_route_finder under R.id.map. getMapAsync later
        // calls onMapReady on this activity.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        txt_source = findViewById(R.id.txt_source)
        txt_destination = findViewById(R.id.txt_destination)
        // Starts an endless pulse on the go button as soon as the view is set up.
        animation(go_button)
        go_button?.setOnClickListener {
            // Every press switches the map back to normal type first. The safe call makes this a
            // no-op until mMap is set.
            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            // Both texts must be non-empty. After a map tap the destination always holds at least
            // the leading space added there, even if geocoding returned "".
            if ("${txt_source?.text}".isNotEmpty()&&"${txt_destination?.text}".isNotEmpty()) {
                try {
                    // Each text is forward-geocoded to its first match. A null result makes the !!
                    // below throw, the catch prints it, and nothing opens.
                    val sourceLatLng = getLocationFromAddress(c, "${txt_source?.text}")
                    val destinationLatLng = getLocationFromAddress(c, "${txt_destination?.text}")
                    // Each point is written as "latitude,longitude", and the two are joined by a
                    // slash. For example, (1.5, 2.5) to (3.0, 4.0) gives ".../1.5,2.5/3.0,4.0".
                    val uri =
                        Uri.parse("https://www.google.nl/maps/dir/"+sourceLatLng!!.latitude+","+sourceLatLng.longitude+"/"+destinationLatLng!!.latitude+","+destinationLatLng.longitude)
                    // ACTION_VIEW lets the system choose the app. If no app can handle the URI,
                    // the catch above prints the exception.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } else {
                GF.show_toast(
                    c,
                    "Please Enter a valid location"
                )
            }
        }
        // Each map-type label sets the type directly. Because of the safe call, it has no effect
        // while mMap is null.
        txt_normal?.setOnClickListener {

            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        txt_hybrid?.setOnClickListener {
            mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        txt_satllite?.setOnClickListener {
            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        txt_terrian?.setOnClickListener {
            mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // mMap is assigned only when a network is available at map-ready time. Otherwise it stays
        // null, no map listeners are installed and the map-type and go buttons leave the map as is.
        if (internetStatus()) {
            mMap = googleMap
            mMap!!.uiSettings.isZoomControlsEnabled = true
            GetLocation()
            // A tap reverse-geocodes the point into the destination field and marks it. The marker
            // title shows the raw coordinates, for example "1.5 : 2.5".
            mMap!!.setOnMapClickListener { point ->
                val markerOptions = MarkerOptions()
                markerOptions.position(point)
                markerOptions.title("${point.latitude} : ${point.longitude}")
                try {
                    // When geocoding fails, the destination text is left as it was and the marker
                    // is still placed.
                    txt_destination!!.text = " " + geostring(point)
                } catch (e: Exception) {
                }
                // clear() removes every marker on the map, including pins added through
                // Open_Dialog, so only the newest tap marker remains. It runs before addMarker so
                // that the new marker is not removed.
                mMap!!.clear()
                mMap!!.animateCamera(CameraUpdateFactory.newLatLng(point))
                mMap!!.addMarker(markerOptions)
            }
        }
    }

    fun Open_Dialog() {
        try {
            // The content view is set again on each open, so the title field starts empty each
            // time.
            dialog!!.setContentView(R.layout.dialog_save_pin)
            val titleText = dialog!!.findViewById<EditText>(R.id.edt_title)
            val saveButton = dialog!!.findViewById<ImageView>(R.id.dialog_btn_save)
            val cancelButton = dialog!!.findViewById<ImageView>(R.id.dialog_cancel)
            saveButton.setOnClickListener {

            }
            saveButton.setOnClickListener {
                // An empty title keeps the dialog open and shows a toast.
                if (titleText.text.toString().isEmpty()) {
                    GF.show_toast(
                        application,
                        "Please Enter a title"
                    )
                } else {
                    try {
                        // The pin is placed at lastLatLng, the last known location, and can be dragged. If
                        // lastLatLng is unset, the failure is printed and the dialog stays open.
                        val marker = mMap!!.addMarker(
                            MarkerOptions().position(lastLatLng!!)
                                .draggable(true)
                        )
                        // The title is set after the marker is added, and the dialog closes only
                        // if both steps succeed.
                        marker!!.title = titleText.text.toString()
                        dialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            cancelButton.setOnClickListener { dialog!!.dismiss() }
            dialog!!.show()
        } catch (e: Exception) {
        }
    }

    private fun animation(iv: View?) {
        try {
            // A single target value animates from the view's current scale, which is 1 on a fresh
            // view, down to 0.8 over 1000 ms. REVERSE then brings it back to the start.
            val scaleXAnimator = ObjectAnimator.ofFloat(iv, "scaleX", 0.8f)
            scaleXAnimator.repeatMode = ValueAnimator.REVERSE
            scaleXAnimator.repeatCount = ValueAnimator.INFINITE
            scaleXAnimator.duration = 1000

            /* These lines below scale the Y axis */
            val scaleYAnimator = ObjectAnimator.ofFloat(iv, "scaleY", 0.8f)
            scaleYAnimator.repeatMode = ValueAnimator.REVERSE
            scaleYAnimator.repeatCount = ValueAnimator.INFINITE
            scaleYAnimator.duration = 1000
            // Both animators use the same settings and start together, so the X and Y scales stay
            // in step.
            scaleXAnimator.start()
            scaleYAnimator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMarkerDrag(marker: Marker) {}
    override fun onMarkerDragEnd(marker: Marker) {}
    override fun onMarkerDragStart(marker: Marker) {}
    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Asks for up to 5 matches but uses only the first. It returns null when the Geocoder is
     * absent, nothing matches, or the lookup or cast throws.
     */
    fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
        val coder = Geocoder(context!!)
        var addresses: ArrayList<Address>? = ArrayList()
        var latLng: LatLng? = null
        if (Geocoder.isPresent()) {
            try {
                // Both the !! on strAddress and the cast throw inside the try, so either one ends
                // with latLng still null.
                addresses = coder.getFromLocationName(strAddress!!, 5) as ArrayList<Address>?
                if (addresses == null) {
                    return null
                }
                if (addresses.size > 0) {
                    val location = addresses[0]
                    latLng = LatLng(
                        location.latitude, location.longitude
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return latLng
    }

    companion object {
        /**
         * Used for the request in onCreate and matched in onRequestPermissionsResult, next to the
         * literal 101 from the rationale dialog.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 0

        /**
         * Performs the same lookup as the member version, but can be called without an activity
         * instance. A null context still throws on context!!, outside the try.
         */
        fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
            val coder = Geocoder(context!!)
            var addresses: ArrayList<Address>? = ArrayList()
            var latLng: LatLng? = null
            if (Geocoder.isPresent()) {
                try {
                    addresses = coder.getFromLocationName(strAddress!!, 5) as ArrayList<Address>?
                    if (addresses == null) {
                        return null
                    }
                    if (addresses.size > 0) {
                        val location = addresses[0]
                        latLng = LatLng(
                            location.latitude, location.longitude
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return latLng
        }
    }
}
