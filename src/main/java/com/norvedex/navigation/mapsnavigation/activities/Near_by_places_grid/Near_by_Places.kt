/*
 * Builds a grid of category tiles and turns a tap into a map search around a location. onCreate
 * first settles the location: it reads the extras when both keys are present, and otherwise asks
 * for the last fix, which overwrites the fields whenever it arrives, so taps made before then
 * search at the defaults. It then builds the category list and the tile views in matching order
 * and pairs them by index in showTile. showTile sets each tile's icon and title and a click that
 * calls searchNearby. A native ad is requested into frameLayout3 last.
 */
package com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.norvedex.navigation.mapsnavigation.R
import com.norvedex.navigation.mapsnavigation.activities.google_ads.NativeAdManger
import com.norvedex.navigation.mapsnavigation.databinding.ActivityNearByPlacesBinding
import com.norvedex.navigation.mapsnavigation.model.PlacesModel
import com.norvedex.navigation.mapsnavigation.promptToInstallGoogleMaps

/**
 * Nearby places: 29 category tiles; a tap searches the maps app for that category around the
 * location. Main_menu_g hands the location over as "latitude"/"longitude" extras; Cir_menu starts
 * this screen without them, and then the device's last fix is used. Until a location is known it is
 * 0,0, which a maps app reads as "around the user".
 */
class Near_by_Places : AppCompatActivity() {
    private lateinit var binding: ActivityNearByPlacesBinding
    /**
     * searchNearby reads these when a tile is tapped, not when the tiles are set up, so a fix that
     * arrives late still reaches later taps.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearByPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both keys must be present. With only one of them the extras are ignored and the last fix
        // is requested instead.
        if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            // An extra stored under another type than double reads as the 0.0 default.
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
        } else {
            // The listener is tied to this activity and is dropped when it stops. A null fix,
            // which the provider gives when it has none, leaves the coordinates unchanged.
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener(this) { location ->
                    if (location != null) {
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                }
        }

        // Order matters: entry i fills tile i below. A category added or moved here needs its tile
        // moved to match.
        val places = listOf(
            place("Restaurant", R.drawable.nb_fd_resturant),
            place("Cafe", R.drawable.nb_fd_cafe),
            place("Coffee shop", R.drawable.nb_fd_cofee),
            place("Pizza", R.drawable.nb_fd_piza),
            place("Fast food", R.drawable.nb_fast_piza),
            place("Ice cream", R.drawable.nb_fd_icecream),
            place("Tea", R.drawable.nb_fd_tea),
            place("Grocery store", R.drawable.nb_fd_food_shop),
            place("Hotel", R.drawable.nb_htl_piza),
            place("Hospital", R.drawable.hospit),
            place("Doctor", R.drawable.nb_doc),
            place("Pharmacy", R.drawable.nb_ne_medicl),
            place("Nutritionist", R.drawable.nb_ne_ntri),
            place("Veterinary", R.drawable.nb_ne_veternary),
            place("Yoga", R.drawable.nb_ne_yoga),
            place("Karate", R.drawable.nb_ne_karatay),
            place("Electrician", R.drawable.nb_electrician),
            place("Plumber", R.drawable.nb_pum),
            place("Carpenter", R.drawable.nb_carpenter),
            place("Laundry", R.drawable.nb_dhobi),
            place("Jewellery", R.drawable.nb_jewel),
            place("Property dealer", R.drawable.nb_property_dealear),
            place("Tutor", R.drawable.nb_teachear),
            place("ATM", R.drawable.atm_small),
            place("Bus station", R.drawable.bus_tation),
            place("Taxi stand", R.drawable.taxi_stand),
            place("Airport", R.drawable.air_port),
            place("Sea port", R.drawable.sea_port),
            place("Car repair", R.drawable.car_repair)
        )
        // Each Triple holds container, icon and label, in the order showTile takes them.
        val tiles = with(binding) {
            listOf(
                Triple(cons0, btn0, txt0), Triple(cons1, btn1, txt1), Triple(cons2, btn2, txt2),
                Triple(cons3, btn3, txt3), Triple(cons4, btn4, txt4), Triple(cons5, btn5, txt5),
                Triple(cons6, btn6, txt6), Triple(cons7, btn7, txt7), Triple(cons8, btn8, txt8),
                Triple(cons9, btn9, txt9), Triple(cons10, btn10, txt10), Triple(cons11, btn11, txt11),
                Triple(cons12, btn12, txt12), Triple(cons13, btn13, txt13), Triple(cons14, btn14, txt14),
                Triple(cons15, btn15, txt15), Triple(cons16, btn16, txt16), Triple(cons17, btn17, txt17),
                Triple(cons18, btn18, txt18), Triple(cons19, btn19, txt19), Triple(cons20, btn20, txt20),
                Triple(cons21, btn21, txt21), Triple(cons22, btn22, txt22), Triple(cons23, btn23, txt23),
                Triple(cons24, btn24, txt24), Triple(cons25, btn25, txt25), Triple(cons26, btn26, txt26),
                Triple(cons27, btn27, txt27), Triple(cons28, btn28, txt28)
            )
        }
        // places is indexed by tile position. A tile list longer than places would throw
        // IndexOutOfBoundsException, and a shorter one leaves the last categories unshown.
        tiles.forEachIndexed { i, tile -> showTile(tile.first, tile.second, tile.third, places[i]) }

        NativeAdManger.getNativaAdManager().check_loadNativeAd(this, binding.frameLayout3, false)
    }

    /**
     * ContextCompat resolves the icon with this activity's theme.
     */
    private fun place(title: String, icon: Int) = PlacesModel(title, ContextCompat.getDrawable(this, icon)!!)

    private fun showTile(tile: ConstraintLayout, icon: ImageView, text: TextView, place: PlacesModel) {
        icon.setImageDrawable(place.image)
        text.text = place.title
        // The click captures its own place, so each tile searches its own title.
        tile.setOnClickListener { searchNearby(place.title) }
    }

    /** A maps search for the category around the location, e.g. "geo:31.52,74.35?q=ATM". */
    private fun searchNearby(category: String) {
        // Uri.encode escapes spaces and reserved characters in the title, so "Bus station" is sent
        // as "Bus%20station".
        val uri = Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode(category))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the geo URI.
            promptToInstallGoogleMaps(this)
        }
    }
}
