/*
 * Binds a list of ForecastModel entries to RecyclerView rows, one row per entry, each showing a
 * temperature, a time and a weather icon. onCreateViewHolder inflates a row, and its ViewHolder
 * looks up the three child views once. onBindViewHolder then fills those views from the entry at
 * the given position. The adapter keeps a reference to the list it was given and does not copy it,
 * so getItemCount and binding always read that same list.
 */
package com.norvedex.navigation.mapsnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.model.ForecastModel

import java.util.ArrayList

class HourlyWeatherViewAdapter(
    private val context: Context,
    private val forecastModelArrayList: ArrayList<ForecastModel>
) : RecyclerView.Adapter<HourlyWeatherViewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.weather_timeline_layout, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Icon codes that match none of the branches leave the ImageView untouched, so a recycled
     * holder keeps the icon from the row it last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: ForecastModel = forecastModelArrayList[position]
        // The temperature text is shown as is, followed by a space and a degree Celsius sign, so
        // "21" shows as "21 °C".
        holder.forecastTemp.text = "${model.temparatureDay} \u00B0C"
        holder.forecastTime.text = model.timeDay
        // Map weather icon codes to the bundled drawables
        when (model.iconDay) {
            "01d" -> holder.icon.setImageResource(R.drawable.one_d)
            "01n" -> holder.icon.setImageResource(R.drawable.one_n)
            "02d" -> holder.icon.setImageResource(R.drawable.two_d)
            "02n" -> holder.icon.setImageResource(R.drawable.two_n)
            "03d" -> holder.icon.setImageResource(R.drawable.three_d)
            "03n" -> holder.icon.setImageResource(R.drawable.three_n)
            "04d" -> holder.icon.setImageResource(R.drawable.four_d)
            "04n" -> holder.icon.setImageResource(R.drawable.four_n)
            "09d" -> holder.icon.setImageResource(R.drawable.nine_d)
            "09n" -> holder.icon.setImageResource(R.drawable.nine_n)
            "10d" -> holder.icon.setImageResource(R.drawable.ten_d)
            "10n" -> holder.icon.setImageResource(R.drawable.ten_n)
            "11d" -> holder.icon.setImageResource(R.drawable.elvn_d)
            "11n" -> holder.icon.setImageResource(R.drawable.elvn_n)
            "13d" -> holder.icon.setImageResource(R.drawable.thrteen_d)
            "13n" -> holder.icon.setImageResource(R.drawable.thrteen_n)
            "50d" -> holder.icon.setImageResource(R.drawable.fifty_d)
            "50n" -> holder.icon.setImageResource(R.drawable.fifty_n)
        }
    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return forecastModelArrayList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once when the holder is created, so rebinding a recycled row does not
         * search the view tree again.
         */
        val icon: ImageView = itemView.findViewById(R.id.image)
        val forecastTemp: TextView = itemView.findViewById(R.id.txtweather)
        val forecastTime: TextView = itemView.findViewById(R.id.time)
    }
}
