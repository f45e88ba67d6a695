/*
 * Runs the launch screen: it gathers ad consent through the User Messaging Platform, starts the ad
 * SDKs when ads may be requested, and keeps the start button hidden behind a progress bar until
 * that flow settles or the device is found offline. Pressing start checks connectivity, then fine
 * location permission, then whether a GPS or network location provider is on. Only when all three
 * pass does it load an interstitial and open Main_menu_g, finishing itself. A missing permission
 * leads to an explanatory dialog, and disabled providers lead to a dialog that links to location
 * settings.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobInterstitial
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AppOpenManager
import com.norvedex.navigation.mapsnavigation.databinding.ActivitySplashScreenBinding
import com.norvedex.navigation.mapsnavigation.utils.App
import com.norvedex.navigation.mapsnavigation.utils.Utils

import pub.devrel.easypermissions.EasyPermissions

class SplashScreen : AppCompatActivity() {

    /**
     * Inflated in onCreate before any other member touches it; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var binding: ActivitySplashScreenBinding
    private val RC_LOCATION_PERM = 124

    /**
     * Process-wide flags held in the companion, so they outlive any single instance of this
     * activity.
     */
    companion object {
        var isInterAdShow = false
        var _open_ad = false
    }

    /**
     * Request code sent with the POST_NOTIFICATIONS request in requestNotificationPermission.
     */
    private val REQUEST_CODE_NOTIFICATION_PERMISSION = 1234

    /**
     * Assigned in onCreate and read again inside the consent form callback to decide whether ads
     * may start.
     */
    private lateinit var consentInformation: ConsentInformation


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup runs inside this one try, so an exception at any step skips every step after
        // it without a message.
        try {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
            // versions skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requestNotificationPermission(this)

            setContentView(binding.root)

            // Tells the consent SDK that the user is not tagged as under the age of consent.
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            consentInformation = UserMessagingPlatform.getConsentInformation(this)

            // The update is asynchronous: the first lambda runs on success and the second on
            // error, while the code after this call runs before either of them.
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                {

                    // A form is shown only when the SDK says one is needed; the lambda runs either
                    // way once the form is closed or skipped.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this
                    ) {
                        // canRequestAds is true once consent is obtained or not required; only
                        // then are Audience Network and Google Mobile Ads started.
                        if (consentInformation.canRequestAds()) {
                            AudienceNetworkAds.initialize(this)


                            // AppOpenManager is built inside the init callback, so it exists only
                            // after the Mobile Ads SDK reports that initialization has finished.
                            MobileAds.initialize(this) {
                                AppOpenManager(App.application)

                            }
                            // Reveal the start button after giving the ads time to load
                            val handler = Handler(Looper.getMainLooper())
                            // The start button only appears here after 9500 ms, or earlier when
                            // offline or when ads may not be requested.
                            handler.postDelayed({
                                // Records in AppOpenManager's shared flag that the start button is
                                // now visible.
                                AppOpenManager.isStartButtonShown = true
                                binding.getStartedButton.visibility = View.VISIBLE
                                binding.pbAdLoader.visibility = View.GONE
                            }, 9500)

                        } else {
                            // Ads may not be requested, so there is nothing to wait for and the
                            // button shows at once.
                            binding.getStartedButton.visibility = View.VISIBLE
                            binding.pbAdLoader.visibility = View.GONE
                        }
                    }
                },
                {
                    // No ads start without the consent info, so there is nothing to wait for.
                    binding.getStartedButton.visibility = View.VISIBLE
                    binding.pbAdLoader.visibility = View.GONE
                })

            // This check runs right after the consent request is sent, not after its callbacks, so
            // offline users get the button immediately; a later callback only sets the same
            // visibility again.
            if (!isNetworkAvailable(this)) {
                binding.getStartedButton.visibility = View.VISIBLE
                binding.pbAdLoader.visibility = View.GONE
            }

            // Trace: offline shows a toast. With the permission granted it goes to GetLocation.
            // Without it, locationTask finds no permission and also ends in GetLocation, which
            // then shows the permission dialog.
            binding.getStartedButton.setOnClickListener {

                if (!isNetworkAvailable(this)) {
                    Toast.makeText(
                        this@SplashScreen,
                        "Please check your internet",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    if (!hasLocationPermissions()) {
                        locationTask()
                    } else {
                            GetLocation()
                    }
                }
            }
            // Reads the installed package's versionName to display with a leading v.
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val version = packageInfo!!.versionName
            binding.tvVersion.text = "v$version"

            // Opens the privacy policy in whatever app handles ACTION_VIEW; if none can, the
            // exception is dropped and nothing happens.
            binding.tvPrivacy.setOnClickListener {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy-policy.example/home")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
        }catch (e:Exception){

        }

    }


    /**
     * Returns the finished flag from the OnBoarding preferences, or false when it was never
     * written.
     */
    private fun getOnBoardStatus(): Boolean {
        val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences("OnBoarding", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("finished", false)
    }

    /**
     * Only fine location counts here; EasyPermissions returns true when every listed permission is
     * granted.
     */
    private fun hasLocationPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }


    /**
     * Assigned on each GetLocation call and null until the first one.
     */
    var locationManager: LocationManager? = null

    /**
     * Gate before the main menu: a missing permission routes to permissionDetail, both providers
     * off opens the settings dialog, and either provider on moves on. For example, GPS off with
     * network location on still passes, since only the case where both are off blocks.
     */
    fun GetLocation() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {

            permissionDetail()
            return
        }
        val isGpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!isGpsEnabled && !isNetworkEnabled) {
            try {
                val builder = android.app.AlertDialog.Builder(this@SplashScreen)
                builder.setTitle("GPS Settings")
                builder.setMessage(resources.getString(R.string.location_mode))
                builder.setPositiveButton("Settings") { dialog, which ->

                    try {
                        // Opens the system location-source settings so the user can turn on a
                        // provider.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 102)
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
                builder.setNegativeButton("Cancel") { dialog, which ->

                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                val dialog = builder.create()
                // Taps outside the dialog do not close it; the buttons do.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Asks AdMobInterstitial to load before leaving, and finish() removes the splash so
            // that pressing back from the menu does not return here.
            AdMobInterstitial.loadIfNotInCycle(this);
            val intent = Intent(
                this@SplashScreen,
                Main_menu_g::class.java
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Explains the request through the continue_dialog layout. The system prompt appears only
     * after btnyes is pressed, asking with code 101 for fine location and the two storage
     * permissions.
     */
    fun permissionDetail() {
        try {

            val dialogView = layoutInflater.inflate(R.layout.continue_dialog, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()

            val btnyes = dialogView.findViewById<Button>(R.id.btnyes)

            btnyes.setOnClickListener {

                ActivityCompat.requestPermissions(this@SplashScreen, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION
                    , android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    , 101);
                alertDialog.dismiss()
            }

            alertDialog.show()
        } catch (e: Exception) {
        }
    }


    /**
     * With the permission and a network, it loads an interstitial for the given ad unit and goes
     * no further. Without the permission it falls through to GetLocation, which shows the
     * permission dialog.
     */
    private fun locationTask() {
        try {
            if (hasLocationPermissions()) {
                if (Utils.isNetworkAvailable(this)) {
                    AdMobInterstitial.loadInterstitialAd(
                            this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    )
                }
            } else {
                GetLocation()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Only forwards results to the superclass; nothing here reacts to a grant, so the user taps
     * start again to continue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {

        }
    }




    /**
     * Prompts only while the permission is not yet granted; onCreate calls it on Android 13 and
     * above.
     */
    fun requestNotificationPermission(activity: AppCompatActivity) {
        try {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_NOTIFICATION_PERMISSION
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * True only when an active network exists and reports being connected; a null
     * ConnectivityManager or no active network gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        var networkInfo: NetworkInfo? = null
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            networkInfo = connectivityManager?.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        } catch (e: Exception) {

        }
        return networkInfo != null && networkInfo.isConnected
    }


}
