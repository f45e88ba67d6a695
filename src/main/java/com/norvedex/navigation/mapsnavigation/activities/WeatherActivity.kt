/*
 * Shows current weather, an hourly strip and a per-day list for the device's last known location.
 * onCreate binds both lists to the shared hourly and week arrays, checks the network, then asks
 * the fused provider for the last fix. loadWeather runs fetchWeather on the IO dispatcher and
 * copies its result into those arrays on the main thread. fetchWeather makes two blocking HTTP
 * calls through request and turns the JSON into display strings, with local shifting each UTC time
 * by the place's offset. Any failure in fetching or parsing ends in a single toast.
 */
package com.norvedex.navigation.mapsnavigation.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.LocationServices
import com.norvedex.navigation.mapsnavigation.activities.google_ads.NativeAdManger
import com.norvedex.navigation.mapsnavigation.adapter.HourlyWeatherViewAdapter
import com.norvedex.navigation.mapsnavigation.adapter.WeeklyWeatherAdapter
import com.norvedex.navigation.mapsnavigation.adapter.weatherIcon
import com.norvedex.navigation.mapsnavigation.databinding.ActivityWeatherBinding
import com.norvedex.navigation.mapsnavigation.model.ForecastModel
import com.norvedex.navigation.mapsnavigation.model.ForecastModelday
import com.norvedex.navigation.mapsnavigation.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Current weather, an hourly list and a list by day for the device's last fix, from the weather
 * service (current weather and the 5-day/3-hour forecast). Times are shown in the place's own time.
 */
class WeatherActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWeatherBinding
    /**
     * The adapters hold these same list objects, so results are appended in place and the adapters
     * notified rather than the lists being replaced.
     */
    private val hourly = ArrayList<ForecastModel>()
    private val week = ArrayList<ForecastModelday>()

    /**
     * Carries only formatted strings and ready rows, so all parsing stays on the IO thread and the
     * UI thread only assigns values.
     */
    private class Weather(
        val temperature: String, val icon: String, val date: String, val time: String,
        val hourly: List<ForecastModel>, val week: List<ForecastModelday>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception from the ad call is swallowed so the weather screen still opens.
        try {
            NativeAdManger.getNativaAdManager().check_loadNativeAd(this, binding.frameLayout3, false)
        } catch (e: Exception) {
        }
        binding.backButton.setOnClickListener { finish() }
        binding.hourlyRecyclev.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hourlyRecyclev.adapter = HourlyWeatherViewAdapter(this, hourly)
        binding.weekRecyclerv.layoutManager = LinearLayoutManager(this)
        binding.weekRecyclerv.adapter = WeeklyWeatherAdapter(week)

        // Without a network neither the fix lookup nor the requests run; the spinner is hidden and
        // the screen stays empty.
        if (!Utils.isNetworkAvailable(this)) {
            binding.progressBar2.visibility = View.GONE
            Toast.makeText(this, "Please check your internet", Toast.LENGTH_SHORT).show()
            return
        }
        binding.progressBar2.visibility = View.VISIBLE
        // lastLocation can succeed with a null result when no fix is cached; that and a failed
        // task both end in the same toast. Passing this ties the listener to the activity's
        // lifecycle.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener(this) { task ->
            val fix = if (task.isSuccessful) task.result else null
            if (fix == null) {
                binding.progressBar2.visibility = View.GONE
                Toast.makeText(this, "Current location not available", Toast.LENGTH_SHORT).show()
            } else {
                loadWeather(fix.latitude, fix.longitude)
            }
        }
    }

    private fun loadWeather(lat: Double, lon: Double) {
        lifecycleScope.launch {
            // Any exception, whether network, non-200 status or a missing JSON field, becomes
            // null, so one toast covers every failure.
            val weather = withContext(Dispatchers.IO) {
                try {
                    fetchWeather(lat, lon)
                } catch (e: Exception) {
                    null
                }
            }
            binding.progressBar2.visibility = View.GONE
            if (weather == null) {
                Toast.makeText(this@WeatherActivity, "Could not load the weather, please try again", Toast.LENGTH_SHORT).show()
                return@launch
            }
            binding.txtTemperature.text = weather.temperature
            binding.txtDate.text = weather.date
            binding.txtTime.text = weather.time
            binding.cloudImage.setImageResource(weatherIcon(weather.icon))
            hourly.addAll(weather.hourly)
            binding.hourlyRecyclev.adapter!!.notifyDataSetChanged()
            week.addAll(weather.week)
            binding.weekRecyclerv.adapter!!.notifyDataSetChanged()
        }
    }

    /** Both requests must succeed before anything is shown. */
    private fun fetchWeather(lat: Double, lon: Double): Weather {
        // The two requests run one after the other on the calling thread; if either throws,
        // nothing is returned.
        val current = request("weather", lat, lon)
        val forecast = request("forecast", lat, lon)
        // Each response carries its own UTC offset in seconds: current weather uses its top-level
        // timezone, the forecast uses the city's.
        val currentShift = current.getLong("timezone")
        val currentDt = current.getLong("dt")

        val entries = forecast.getJSONArray("list")
        val shift = forecast.getJSONObject("city").getLong("timezone")
        val list = (0 until entries.length()).map { entries.getJSONObject(it) }
        // The next 24 hours, in 3-hour steps.
        val hours = list.take(8).map {
            ForecastModel(degrees(it, "temp"), icon(it), local("HH:mm", it.getLong("dt"), shift),
                local("d MMM", it.getLong("dt"), shift))
        }
        // Entries are grouped by the place's local date, not the UTC date, so the first and last
        // groups may hold fewer than eight entries. groupBy keeps first-seen order, so the days
        // stay chronological.
        val days = list.groupBy { local("yyyy-MM-dd", it.getLong("dt"), shift) }.values.map { day ->
            val dt = day[0].getLong("dt")
            // The day's icon is that of the entry closest to local noon.
            val noon = day.minByOrNull { abs(local("H", it.getLong("dt"), shift).toInt() - 12) }!!
            // The day's min and max are the extremes of temp_min and temp_max over all its
            // entries, rounded to whole degrees.
            ForecastModelday(
                day.minOf { it.getJSONObject("main").getDouble("temp_min") }.roundToInt().toString(),
                day.maxOf { it.getJSONObject("main").getDouble("temp_max") }.roundToInt().toString(),
                icon(noon), local("d MMM", dt, shift), local("EEEE", dt, shift)
            )
        }
        return Weather(
            "${degrees(current, "temp")} \u00B0C", icon(current),
            local("EEEE, d MMMM yyyy", currentDt, currentShift), local("HH:mm", currentDt, currentShift),
            hours, days
        )
    }

    private fun request(path: String, lat: Double, lon: Double): JSONObject {
        // A system property can replace the service base URL; otherwise the default host is used.
        val base = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
        // Locale.US keeps a dot as the decimal separator whatever the device locale; coordinates
        // are sent with five decimals.
        val query = String.format(Locale.US, "lat=%.5f&lon=%.5f", lat, lon)
        // units=metric makes the service return Celsius, matching the °C labels.
        val connection = URL("$base/data/2.5/$path?$query&units=metric&appid=$API_KEY").openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            // Any status other than 200 is raised as IOException, which loadWeather turns into
            // null.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Weather service answered ${connection.responseCode}")
            }
            // The whole body is read into one string and parsed; use closes the reader even if
            // reading throws.
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /**
     * roundToInt rounds half up, so 12.5 gives "13" and -2.5 gives "-2".
     */
    private fun degrees(entry: JSONObject, key: String) =
        entry.getJSONObject("main").getDouble(key).roundToInt().toString()

    /**
     * Only the first condition's icon code is used when an entry lists several.
     */
    private fun icon(entry: JSONObject) = entry.getJSONArray("weather").getJSONObject(0).getString("icon")

    /** Formats a service time (UTC seconds) in the place's time, given its shift from UTC in seconds. */
    private fun local(pattern: String, dt: Long, shift: Long): String {
        // A new formatter per call, so calls from different threads share no formatter state; the
        // device locale supplies day and month names.
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        // Formatting in UTC after adding the shift yields the place's wall-clock time: dt
        // 1700000000 with shift 3600 formats as 1700003600 in UTC, one hour past UTC.
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Seconds times 1000 gives the milliseconds Date expects.
        return format.format(Date((dt + shift) * 1000))
    }

    companion object {
        /** The system property that points the app at another weather service (tests, the start command). */
        const val BASE_URL_PROPERTY = "weather.base.url"
        const val DEFAULT_BASE_URL = "https://api.openweathermap.org"
        const val API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    }
}
