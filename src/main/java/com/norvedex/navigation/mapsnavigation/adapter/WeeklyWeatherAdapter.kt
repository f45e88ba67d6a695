/*
 * Maps the weather service's icon codes to bundled drawables and binds one row per forecast day
 * into a list. The adapter reads the list it was given on each bind and count, so a caller fills
 * that same list in place and notifies it, as WeatherActivity does.
 */
package com.norvedex.navigation.mapsnavigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.databinding.WeeklyWeatherItemBinding
import com.norvedex.navigation.mapsnavigation.model.ForecastModelday

/** The bundled drawable for a weather icon code (01d ... 50n), as HourlyWeatherViewAdapter maps them; 0 if unknown. */
fun weatherIcon(code: String): Int = when (code) {
    "01d" -> R.drawable.one_d
    "01n" -> R.drawable.one_n
    "02d" -> R.drawable.two_d
    "02n" -> R.drawable.two_n
    "03d" -> R.drawable.three_d
    "03n" -> R.drawable.three_n
    "04d" -> R.drawable.four_d
    "04n" -> R.drawable.four_n
    "09d" -> R.drawable.nine_d
    "09n" -> R.drawable.nine_n
    "10d" -> R.drawable.ten_d
    "10n" -> R.drawable.ten_n
    "11d" -> R.drawable.elvn_d
    "11n" -> R.drawable.elvn_n
    "13d" -> R.drawable.thrteen_d
    "13n" -> R.drawable.thrteen_n
    "50d" -> R.drawable.fifty_d
    "50n" -> R.drawable.fifty_n
    else -> 0
}

/** One weekly_weather_item row per day: weekday, date, icon and "min / max °C". */
class WeeklyWeatherAdapter(private val days: ArrayList<ForecastModelday>) :
    RecyclerView.Adapter<WeeklyWeatherAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WeeklyWeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are read by position straight from the shared list, so the list must not change
        // without a notify.
        val day = days[position]
        holder.binding.txtday.text = day.timeWeek
        holder.binding.txtdate.text = day.timeDay
        // Shown as "min / max °C", e.g. "7 / 15 °C", from the strings already rounded by the
        // caller.
        holder.binding.txttemperature.text = "${day.temparatureDaymin} / ${day.temparatureDaymax} \u00B0C"
        // Codes outside weatherIcon's table give 0 instead of a drawable.
        holder.binding.imgweather.setImageResource(weatherIcon(day.iconDay))
    }

    /**
     * The count follows the list's current size, so rows appear only after the caller notifies.
     */
    override fun getItemCount() = days.size

    class ViewHolder(val binding: WeeklyWeatherItemBinding) : RecyclerView.ViewHolder(binding.root)
}
