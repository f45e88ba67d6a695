// Stand-in for Mapbox Search UI's SearchPlaceBottomSheetView: a card for one SearchPlace, hidden
// until open(place). It shows the place's name, its address and, when the place has one, its
// distance (in the unit of the configuration given to initialize), with Navigate, Share and Close
// buttons; a tap on one calls the listeners registered for it with the shown place.
package com.mapbox.search.ui.view.place

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.mapbox.search.ui.view.CommonSearchViewConfiguration
import com.mapbox.search.ui.view.DistanceUnitType
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class SearchPlaceBottomSheetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnCloseClickListener {
        fun onCloseClick(searchPlace: SearchPlace)
    }

    fun interface OnNavigateClickListener {
        fun onNavigateClick(searchPlace: SearchPlace)
    }

    fun interface OnShareClickListener {
        fun onShareClick(searchPlace: SearchPlace)
    }

    private var configuration = CommonSearchViewConfiguration()
    private var place: SearchPlace? = null

    private val closeListeners = CopyOnWriteArrayList<OnCloseClickListener>()
    private val navigateListeners = CopyOnWriteArrayList<OnNavigateClickListener>()
    private val shareListeners = CopyOnWriteArrayList<OnShareClickListener>()

    private val nameView = TextView(context).apply { textSize = 18f }
    private val addressView = TextView(context)
    private val distanceView = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(nameView)
        addView(addressView)
        addView(distanceView)
        val buttons = LinearLayout(context).apply { orientation = HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = "Navigate"
            setOnClickListener { place?.let { p -> navigateListeners.forEach { it.onNavigateClick(p) } } }
        })
        buttons.addView(Button(context).apply {
            text = "Share"
            setOnClickListener { place?.let { p -> shareListeners.forEach { it.onShareClick(p) } } }
        })
        buttons.addView(Button(context).apply {
            text = "Close"
            setOnClickListener { place?.let { p -> closeListeners.forEach { it.onCloseClick(p) } } }
        })
        addView(buttons)
        visibility = GONE
    }

    fun initialize(configuration: CommonSearchViewConfiguration) {
        this.configuration = configuration
    }

    /** The card has no favourites button (places are not kept as favourites), so nothing changes. */
    fun setFavoriteButtonVisible(visible: Boolean) {
    }

    fun open(searchPlace: SearchPlace) {
        place = searchPlace
        nameView.text = searchPlace.name
        addressView.text = searchPlace.address.orEmpty()
        addressView.visibility = if (searchPlace.address == null) GONE else VISIBLE
        val distance = searchPlace.distanceMeters
        distanceView.text = distance?.let { formatDistance(it) }.orEmpty()
        distanceView.visibility = if (distance == null) GONE else VISIBLE
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun isHidden(): Boolean = visibility != VISIBLE

    fun addOnCloseClickListener(listener: OnCloseClickListener) {
        closeListeners.add(listener)
    }

    fun addOnNavigateClickListener(listener: OnNavigateClickListener) {
        navigateListeners.add(listener)
    }

    fun addOnShareClickListener(listener: OnShareClickListener) {
        shareListeners.add(listener)
    }

    private fun formatDistance(meters: Double): String = when (configuration.distanceUnitType) {
        DistanceUnitType.METRIC ->
            if (meters < 1000) "${meters.toInt()} m" else String.format(Locale.US, "%.1f km", meters / 1000)
        DistanceUnitType.IMPERIAL -> {
            val miles = meters / 1609.344
            if (miles < 0.1) "${(meters / 0.3048).toInt()} ft" else String.format(Locale.US, "%.1f mi", miles)
        }
    }
}
