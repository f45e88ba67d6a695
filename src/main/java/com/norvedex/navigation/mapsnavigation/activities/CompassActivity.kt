/*
 * Turns the compass card to follow the device heading and shows where the device was last located.
 * onResume registers this activity for accelerometer and magnetic field events and onPause
 * unregisters it, so readings arrive only while the screen is in front. Each event stores a copy
 * of its sensor's values, and once both kinds have arrived every event recomputes the rotation
 * matrix and azimuth and rotates the card. showLocation runs once from onCreate: the coordinates
 * come from the fused provider's last fix, and the address comes from a geocoder lookup on a
 * background coroutine.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.norvedex.navigation.mapsnavigation.activities.google_ads.BannerAdsManager
import com.norvedex.navigation.mapsnavigation.databinding.ActivityCompassBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Compass: the card (compass2) turns against the heading that the accelerometer and the magnetic
 * field sensor give, so its north points north; below it the last fix's latitude, longitude and
 * address. Back finishes; a banner sits at the bottom.
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivityCompassBinding
    private lateinit var sensorManager: SensorManager
    /**
     * Latest accelerometer and magnetic readings. Each stays null until the first event of its
     * kind, so no heading is computed from only half the input.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        binding.backButton.setOnClickListener { finish() }
        BannerAdsManager.getBanAdManager().loadBnnerAdmob(this, binding.bannerContainer, binding.llMainAdlayout)
        showLocation()
    }

    override fun onResume() {
        super.onResume()
        // On a device without one of these sensors no listener is registered for it, and the card
        // then stays where it is.
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // The values are copied so that the stored reading does not depend on the event's own
            // array.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the two readings cannot give a matrix, for example
        // in free fall, and the card then keeps its last angle.
        if (gravity != null && geomagnetic != null &&
            SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)
        ) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // Azimuth: degrees clockwise from magnetic north to the top of the device.
            val heading = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
            // The card turns against the heading. Azimuth -90 (top facing west) becomes 270 above,
            // so the card is set to -270, the same as +90, which brings its north round to the
            // right, where north now lies.
            binding.compass2.rotation = -heading
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    private fun showLocation() {
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(this) { location ->
                if (location == null) return@addOnSuccessListener
                // Locale.US keeps a dot as the decimal separator whatever the device language. Six
                // decimals resolve to about a tenth of a metre.
                binding.latitudeValue.text = String.format(Locale.US, "Latitude: %.6f", location.latitude)
                binding.longitudeValue.text = String.format(Locale.US, "Longitude: %.6f", location.longitude)
                // The geocoder call blocks, so it runs on the IO dispatcher. lifecycleScope
                // cancels the coroutine when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    val address = try {
                        Geocoder(applicationContext, Locale.getDefault())
                            .getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()?.getAddressLine(0)
                    } catch (e: IOException) {
                        // A failed lookup leaves the address text as the layout set it.
                        null
                    }
                    if (address != null) {
                        // Views are updated only on the main thread.
                        withContext(Dispatchers.Main) { binding.txtAddress.text = "Address: $address" }
                    }
                }
            }
    }
}
