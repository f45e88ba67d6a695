/*
 * Lets the user pick a start and an end place, then opens a route between them: in-app navigation
 * when a rewarded ad is loaded, otherwise the Google Maps directions page. Places come from the
 * Mapbox search results list, from history items, or from typed text geocoded by the platform
 * Geocoder when the route button is pressed. where_from is shared mutable state: focus changes,
 * the two search buttons and the last-known-location callback set it, and the selection callbacks
 * read it to decide which field and which point to fill. Whenever both src_point and dest_point
 * are non-null after a selection, next() runs at once. The companion's zoom-band type lists and
 * marker insets serve reverseGeocoding and MapMarkersManager.
 */
package com.norvedex.navigation.mapsnavigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.search.ApiType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.autocomplete.PlaceAutocomplete
import com.mapbox.search.autocomplete.PlaceAutocompleteOptions
import com.mapbox.search.autocomplete.PlaceAutocompleteSuggestion
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Address
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Country
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.District
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Locality
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Neighborhood
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Place
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Postcode
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Region
import com.mapbox.search.autocomplete.PlaceAutocompleteType.AdministrativeUnit.Street
import com.mapbox.search.autocomplete.PlaceAutocompleteType.Poi
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchEngine
import com.mapbox.search.offline.OfflineSearchEngineSettings
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import com.mapbox.search.ui.view.CommonSearchViewConfiguration
import com.mapbox.search.ui.view.SearchResultsView
import com.mapbox.search.ui.view.place.SearchPlace
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded
import com.norvedex.navigation.mapsnavigation.activities.google_ads.NativeAdManger
import com.norvedex.navigation.mapsnavigation.activities.hideKeyboard
import com.norvedex.navigation.mapsnavigation.activities.navigation_temp
import com.norvedex.navigation.mapsnavigation.activities.showToast
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceAutocompleteUiActivity : AppCompatActivity(){
    private lateinit var mapView: MapView
    private lateinit var mapboxMap: MapboxMap


    // UI components
    private lateinit var queryEditText: EditText
    /**
     * Destination text field; queryEditText is the source field, and each pairs with src_point or
     * dest_point.
     */
    private lateinit var queryEditText_to: EditText
    private lateinit var searchResultsView: SearchResultsView
    private lateinit var searchSourceButton : ImageView
    private lateinit var searchDestinationButton : ImageView
    private lateinit var arrow : ImageView
    private lateinit var close : ImageView
    private lateinit var gr_route : TextView


    private val client: MapboxDirections? = null
    private lateinit var searchPlaceView: SearchPlaceBottomSheetView
    private lateinit var searchEngineUiAdapter: SearchEngineUiAdapter
    private lateinit var placeAutocomplete: PlaceAutocomplete
    /**
     * Holds "from" or "to". A selected search result or history item fills the source field and
     * src_point for "from", and the destination pair for anything else.
     */
    private var where_from = "from"
    /**
     * Only getAddress writes this: it sets it false when it fills the source field and back to
     * true one second later if the weak reference still returns the activity.
     */
    var enter_first_gate = true
    /**
     * Set to true by reverseGeocoding one second after it fills the source field, just before it
     * moves focus to the destination field.
     */
    private var enter_second_gate = true
    /**
     * Set to true by openPlaceCard before it selects a suggestion.
     */
    private var ignoreNextQueryUpdate = true
    private var ignoreNextQueryUpdate2 = false


        private var khanpur: LatLng? = null
    /**
     * Mapbox points hold longitude then latitude. Both start null, and next() needs both non-null
     * to start a route.
     */
    private var src_point: Point? = null
    private var dest_point: Point? = null
    private var what_to_Search = ""
    /**
     * Set to this in onCreate. The delayed handlers in getAddress and reverseGeocoding check get()
     * before they touch views or flags.
     */
    var activityWeakReference: WeakReference<PlaceAutocompleteUiActivity>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_autocomplete_ui)
        close = findViewById(R.id.close)
        arrow = findViewById(R.id.arrow)
        // Arrow and close are opposite toggles: the arrow shows the results list and the close
        // button, and close hides both and brings the arrow back.
        arrow.setOnClickListener {
            searchResultsView.visibility = View.VISIBLE
            close.visibility = View.VISIBLE
            arrow.visibility = View.GONE
        }
        close.setOnClickListener {
            searchResultsView.visibility = View.GONE
            close.visibility = View.GONE
            arrow.visibility = View.VISIBLE
        }

        // Assigned first, so it is ready before any delayed callback scheduled later can check it.
        activityWeakReference = WeakReference(this)
        // Used only by reverseGeocoding and openPlaceCard.
        placeAutocomplete = PlaceAutocomplete.create(getString(R.string.mapbox_access_token))
        // Handed to SearchEngineUiAdapter below; its results reach onOfflineSearchResultSelected.
        val offlineSearchEngine = OfflineSearchEngine.create(
            OfflineSearchEngineSettings(
                getString(R.string.mapbox_access_token)
            )
        )
        val nativeAdFrame = findViewById<ConstraintLayout>(R.id.frameLayout3)
        try {
            // Any exception from loading the native ad is caught and ignored, so building the rest
            // of the screen goes on.
            NativeAdManger.getNativaAdManager().check_loadNativeAd(this, nativeAdFrame, false)
        }catch (e: Exception){

        }

        //////////////////// view
        queryEditText = findViewById(R.id.query_text)
        queryEditText_to = findViewById(R.id.query_text_to)
        searchResultsView = findViewById(R.id.search_results_view)
        // The view must be initialized before SearchEngineUiAdapter is built on it further down in
        // onCreate.
        searchResultsView.initialize(
            SearchResultsView.Configuration(
                commonConfiguration = CommonSearchViewConfiguration()
            )
        )
        mapView = findViewById(R.id.map_view)
        searchSourceButton = findViewById(R.id.imageView4)
        searchDestinationButton = findViewById(R.id.imageView5)
        gr_route = findViewById(R.id.gr_route)

        // Each button first points where_from at its own field, then reruns the search with that
        // field's text only when it has more than 5 characters. For example, "Paris" (5) starts no
        // search but "Madrid" (6) does. searchEngineUiAdapter is assigned later in onCreate,
        // before any click can arrive.
        searchSourceButton.setOnClickListener {
            where_from = "from"
            if (queryEditText.text.length>5) {
                searchEngineUiAdapter.search(queryEditText.text.toString())
            }
        }
        searchDestinationButton.setOnClickListener {
            where_from = "to"
            if (queryEditText_to.text.length>5) {
                searchEngineUiAdapter.search(queryEditText_to.text.toString())
            }
        }

        // Focus decides which field the next selected result fills. It also shows the results list
        // and the close button, but the arrow keeps its current visibility.
        queryEditText_to.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // EditText 2 is focused
                where_from = "to"
                searchResultsView.visibility=View.VISIBLE
                close.visibility = View.VISIBLE
            }
        }
        queryEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // EditText 1 is focused
                where_from = "from"
                searchResultsView.visibility=View.VISIBLE
                close.visibility = View.VISIBLE
            }
        }

        gr_route.setOnClickListener {
            // Connectivity is checked first, so the offline path never geocodes.
            if (!isInternetAvailable(this)) {
                Toast.makeText(this, "Check your internet", Toast.LENGTH_SHORT).show()
            }else{
                // The toast appears only when both fields are under 4 characters. Otherwise
                // geocoding is tried for whichever point is still null, and resolvePoint chains on
                // to the other one.
                if (queryEditText.length()<4 &&
                    queryEditText_to.length() < 4
                ){
                    Toast.makeText(this, "check Source and destination", Toast.LENGTH_SHORT).show()
                }else if (src_point==null){
                    resolvePoint(queryEditText.text.toString(),"from"){
                        next()
                    }
                }else if (dest_point==null){
                    resolvePoint(queryEditText_to.text.toString(),"to"){
                        next()
                    }
                }else{
                    next()
                }
            }
        }
        // loading map with style
        mapboxMap = mapView.getMapboxMap()
        // Location display and the camera listener are set up only once the style has loaded.
        mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
            mapView.location.updateSettings {
                enabled = true
            }
            mapView.location.addOnIndicatorPositionChangedListener(object :
                OnIndicatorPositionChangedListener {
                // The listener removes itself after the first position. The camera jumps to the
                // user once at zoom 14, and later position updates do not move it.
                override fun onIndicatorPositionChanged(point: Point) {
                    val cameraOptions = CameraOptions.Builder()
                        .center(point)
                        .zoom(14.0)
                        .build()
                    mapView.getMapboxMap().setCamera(cameraOptions)
                    mapView.location.removeOnIndicatorPositionChangedListener(this)

                }
            })
        }

        // Online engine for the GEOCODING API; the adapter below pairs it with the offline engine.
        val searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
            ApiType.GEOCODING,
            SearchEngineSettings(getString(R.string.mapbox_access_token))
        )



        // adding search adapter
        searchEngineUiAdapter = SearchEngineUiAdapter(
            view = searchResultsView,
            searchEngine = searchEngine,
            offlineSearchEngine = offlineSearchEngine
        )

        // In the bottom sheet, Navigate starts geoIntent with the place's coordinate and Share
        // starts shareIntent with the place. Close hides the sheet and then calls closePlaceCard,
        // which hides it again.
        searchPlaceView =
            findViewById<SearchPlaceBottomSheetView>(R.id.search_place_view).apply {
                initialize(CommonSearchViewConfiguration())
                setFavoriteButtonVisible(false)
                addOnCloseClickListener {
                    hide()
                    closePlaceCard()
                }
                addOnNavigateClickListener {
                    startActivity(geoIntent(it.coordinate))

                }
                addOnShareClickListener {
                    startActivity(shareIntent(it))
                }
            }


        val locationEngine = LocationEngineProvider.getBestLocationEngine(applicationContext)
        // If a last location is known, the camera moves there at zoom 9, it becomes src_point, and
        // where_from switches to "to" so the next pick fills the destination. getAddress then
        // fills the source field with its address. If no location is known, getAddress still runs
        // when src_point was already set by an earlier selection.
        locationEngine.lastKnownLocation(this) {
            it?.let {
                mapView.getMapboxMap().setCamera(
                    CameraOptions.Builder()
                        .center(it)
                        .zoom(9.0)
                        .build()
                )
                src_point = it
                where_from = "to"
            }
            src_point?.let { location ->
                getAddress(location.latitude(), location.longitude())
            }
        }





        // Set SearchListener
        searchEngineUiAdapter.addSearchListener(object : SearchEngineUiAdapter.SearchListener {

            override fun onSuggestionsShown(
                suggestions: List<SearchSuggestion>,
                responseInfo: ResponseInfo
            ) {
                // Nothing to do
            }

            override fun onSuggestionSelected(searchSuggestion: SearchSuggestion): Boolean {
                // Returning `true` means that we don't want SearchEngineUiAdapter to handle
                // item selection, but will do it ourselves.
                // We won't use this here, thus returning `false`.
                return false
            }

            override fun onFeedbackItemClick(responseInfo: ResponseInfo) {
                // Nothing to do
            }

            override fun onPopulateQueryClick(
                suggestion: SearchSuggestion,
                responseInfo: ResponseInfo
            ) {
                // Do nothing, SearchEngineUiAdapter does everything for us
            }

            // Fills the field and point chosen by where_from and opens the place card. setText
            // also fires that field's TextWatcher. Once both points are set, next() runs right
            // away, so picking the second place starts the route without the route button.
            override fun onSearchResultSelected(
                searchResult: SearchResult,
                responseInfo: ResponseInfo
            ) {
                searchPlaceView.open(SearchPlace.createFromSearchResult(searchResult, responseInfo))
                if (where_from == "to") {
                    dest_point = searchResult.coordinate
                    queryEditText_to.setText(searchResult.name)
                } else {
                    src_point = searchResult.coordinate
                    queryEditText.setText(searchResult.name)
                }
                if (src_point != null) {
                    if (dest_point != null) {
                        next()
                    }
                }
            }

            // Offline results only open the place card; they set neither point nor field.
            override fun onOfflineSearchResultSelected(
                searchResult: OfflineSearchResult,
                responseInfo: OfflineResponseInfo
            ) {
                searchPlaceView.open(SearchPlace.createFromOfflineSearchResult(searchResult))
            }

            override fun onSearchResultsShown(
                suggestion: SearchSuggestion,
                results: List<SearchResult>,
                responseInfo: ResponseInfo
            ) {
                // Nothing to do
            }

            override fun onOfflineSearchResultsShown(
                results: List<OfflineSearchResult>,
                responseInfo: OfflineResponseInfo
            ) {
                // Nothing to do
            }

            override fun onError(e: Exception) {
                // The toast shows the exception's toString text.
                Toast.makeText(applicationContext, "Error happened: $e", Toast.LENGTH_SHORT).show()

            }

            // Works like onSearchResultSelected, except that no place card opens.
            override fun onHistoryItemClick(historyRecord: HistoryRecord) {
                if (where_from == "to") {
                    dest_point = historyRecord.coordinate
                    queryEditText_to.setText(historyRecord.name)
                } else {
                    src_point = historyRecord.coordinate
                    queryEditText.setText(historyRecord.name)
                }
                if (src_point != null) {
                    if (dest_point != null) {
                        next()
                    }
                }
            }
        })


        // The route button appears only when the source has more than 5 characters and the
        // destination more than 4. Example: "London" (6) and "Leeds" (5) show it, but "Leeds" as
        // source does not. Neither watcher hides the button again, and the two watchers run the
        // same check, so typing in either field can reveal it.
        queryEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (queryEditText.text.length > 5) {
                        if (queryEditText_to.text.length > 4) {
                            gr_route.visibility = View.VISIBLE
                        }
                    }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do
            }
        })

        queryEditText_to.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (queryEditText.text.length > 5) {
                    if (queryEditText_to.text.length > 4) {
                        gr_route.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do
            }
        })

        // for gps permission check
        if (!isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Asks for fine and coarse location together when fine location is missing, with
            // request code 0. The location calls above have already run by this point.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSIONS_REQUEST_LOCATION
            )
        }


    }


    /**
     * Resolves a typed place name to a point through the platform Geocoder, taking only the first
     * match. For "from" it stores src_point and, if dest_point is still null, calls itself for the
     * destination field. The callback therefore runs once, after both points are set. On no match
     * it shows a toast, clears that field and never calls next. On an IOException it asks the user
     * to check the connection, and next is not called either. The lookup runs off the main thread;
     * its result is handled back on the main thread.
     */
    private fun resolvePoint(query: String, direction: String, next:  () -> Unit) {
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycleScope.launch {
            try {
                // getFromLocationName blocks on the network, so it runs on the IO dispatcher. The
                // max-results argument of 1 limits the result to the first match.
                val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocationName(query, 1) }
                if (addresses != null && addresses.size > 0) {
                    val address = addresses[0]
                    if (direction == "from") {
                        src_point = Point.fromLngLat(address.longitude, address.latitude)
                        if (dest_point==null){
                            // The same callback is passed on, so only the last link in the chain
                            // invokes it.
                            resolvePoint(queryEditText_to.text.toString(),"to",next)
                        }else{
                            next.invoke()
                        }
                    }else if (direction == "to"){
                        dest_point = Point.fromLngLat(address.longitude, address.latitude)
                        next.invoke()
                    }
                } else {
                    Toast.makeText(
                        this@PlaceAutocompleteUiActivity,
                        "Address not found, check address or search from search.",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (direction == "from"){
                        queryEditText.setText("")
                    }else{
                        queryEditText_to.setText("")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this@PlaceAutocompleteUiActivity, "Check your internet", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Geocodes on the calling thread, so a main-thread caller waits for the lookup. It toasts the
     * first match's latitude and longitude, or "Address not found". An IOException is only
     * printed.
     */
    private fun toastPoint(query: String) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocationName(query, 1)
            if (addresses != null && addresses.size > 0) {
                val address = addresses[0]
                val latitude = address.latitude
                val longitude = address.longitude
                val latLng = LatLng(latitude, longitude)
                Toast.makeText(
                    this, "Latitude: $latitude, Longitude: $longitude",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Branches in order: a loaded rewarded ad leads to in-app navigation, an installed Google Maps
     * with a connection leads to a directions link, and every other case prompts installation.
     * That last branch is also reached when Google Maps is installed but internetStatus() is
     * false.
     */
    fun next() {
        if (AdMobRewarded.mRewardedAd != null) {
            if (!isInternetAvailable(this)) {
                Toast.makeText(this, "Check your internet", Toast.LENGTH_SHORT).show()
            }else {
                val intent = Intent(this, navigation_temp::class.java)
                // Both fields must have more than 2 characters and both points must be set.
                // Otherwise only a toast appears and nothing starts.
                if (queryEditText_to.text.toString().length > 2 &&
                    queryEditText.text.toString().length > 2 && src_point != null && dest_point != null
                ) {

                    // "latitude"/"longitude" carry src_point, and "frm_latitude"/"frm_longitude"
                    // carry dest_point.
                    intent.putExtra("latitude", src_point!!.latitude())
                    intent.putExtra("longitude", src_point!!.longitude())
                    intent.putExtra("frm_latitude", dest_point!!.latitude())
                    intent.putExtra("frm_longitude", dest_point!!.longitude())
                    // Tells navigation_temp which screen started it.
                    intent.putExtra("from", "place_autocomplete")
                    startActivity(intent)

                } else {
                    Toast.makeText(
                        this,
                        "Some Thing wrong please check Source and destiantion",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }else if (isGoogleMapsInstalled(this) && internetStatus()){
            try {
                 // If either point is null, !! throws, the catch below absorbs it, and nothing
                 // opens.
                 val  slat = src_point!!.latitude()
                 val  slng = src_point!!.longitude()
                 val  dlat = dest_point!!.latitude()
                 val  dlng = dest_point!!.longitude()

                // The path is origin then destination as lat,lng pairs, for example
                // .../maps/dir/52.37,4.89/51.92,4.47.
                val gmmIntentUri =
                    Uri.parse("https://www.google.nl/maps/dir/$slat,$slng/$dlat,$dlng")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }catch (e : Exception){

            }
        }else{


            promptToInstallGoogleMaps(this)

        }
    }
    /**
     * Reads the deprecated activeNetworkInfo. It returns false when there is no active network or
     * it is not connected, and it lets exceptions propagate.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Skips work when offline. Otherwise it reverse-geocodes one result on the IO dispatcher in a
     * standalone CoroutineScope that is not lifecycleScope. An empty result or an IOException
     * changes nothing.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        if (!isNetworkAvailable(this)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val geocoder = Geocoder(applicationContext)
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (!addresses.isNullOrEmpty()) {
                    // The toast and setText need the main thread. Inside this block
                    // Looper.myLooper() is the main looper, so the one-second reset also runs
                    // there.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@PlaceAutocompleteUiActivity,
                            "${addresses[0]?.getAddressLine(0)}",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (activityWeakReference?.get() != null) {
                            enter_first_gate = false
                            Handler(Looper.myLooper()!!).postDelayed({
                                if (activityWeakReference?.get() != null) {
                                    enter_first_gate = true
                                }
                            }, 1000)
                            // Filling the source field fires its TextWatcher, which may reveal the
                            // route button.
                            queryEditText.setText(addresses[0]?.getAddressLine(0))
                        }
                    }

                    // Runs on the IO thread after the main-thread block finishes, and only when an
                    // address was found.
                    where_from = "to"
                }
            } catch (e: IOException) {
            }

        }
    }



    /**
     * Picks the place types by the current zoom. The ranges are closed and tested in order, so
     * each boundary falls into the lower band: zoom 4.0 gives region types, 6.0 gives district
     * types, 12.0 gives locality types, and 12.5 gives ALL_TYPES.
     */
    private fun reverseGeocoding(point: Point) {
        val cameraState = mapboxMap.cameraState
        val types = if (cameraState.zoom in 0.0..4.0) {
            REGION_LEVEL_TYPES // returns country|region types
        } else if (cameraState.zoom in 4.0..6.0) {
            DISTRICT_LEVEL_TYPES // multiple allowed types: country,region,postcode,district
        } else if (cameraState.zoom in 6.0..12.0) {
            LOCALITY_LEVEL_TYPES // country, region, postcode, district, place, locality
        } else {
            ALL_TYPES
        }

        // launchWhenStarted holds the request until the activity is at least STARTED.
        lifecycleScope.launchWhenStarted {
            placeAutocomplete.suggestions(point, PlaceAutocompleteOptions(types = types))
                .onValue { results ->
                    if (results.isEmpty()) {
                        showToast(
                            this@PlaceAutocompleteUiActivity,
                            R.string.place_autocomplete_reverse_geocoding_error_message
                        )
                    } else {
                        // Takes only the first suggestion's name for the source field. One second
                        // later focus moves to the destination field, and its focus listener then
                        // sets where_from to "to".
                        queryEditText.setText(results[0].name)
                        Handler(Looper.myLooper()!!).postDelayed({
                            if (activityWeakReference?.get() != null) {
                                enter_second_gate = true
                                queryEditText_to.requestFocus()
                            }
                        }, 1000)
                    }
                }
                .onError { e ->
                    Log.d(LOG_TAG, "Reverse geocoding error", e)
                    showToast(
                        this@PlaceAutocompleteUiActivity,
                        R.string.place_autocomplete_reverse_geocoding_error_message
                    )
                }
        }
    }





    /**
     * Sets ignoreNextQueryUpdate before the asynchronous select. On success it opens the card,
     * hides the keyboard and hides the results list. On failure it logs and shows a toast.
     */
    private fun openPlaceCard(suggestion: PlaceAutocompleteSuggestion) {
        ignoreNextQueryUpdate = true
        lifecycleScope.launchWhenStarted {
            placeAutocomplete.select(suggestion)
                .onValue { result ->
                    searchPlaceView.open(SearchPlace.createFromPlaceAutocompleteResult(result))
                    hideKeyboard(queryEditText)
                    searchResultsView.isVisible = false
                }
                .onError { e ->
                    Log.d(LOG_TAG, "Suggestion selection error", e)
                    showToast(
                        this@PlaceAutocompleteUiActivity,
                        R.string.place_autocomplete_selection_error
                    )
                }
        }
    }

    /**
     * Unlike isInternetAvailable, this also counts a network that is still connecting. Any
     * exception gives false.
     */
    fun internetStatus(): Boolean {
        try {
            val cm: ConnectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                return true
            }
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    /**
     * Hides the bottom sheet, the same as closePlaceCard.
     */
    private fun closePlaceCard_to() {
        searchPlaceView.hide()
    }
    /**
     * Same check as isNetworkAvailable, but any exception, such as a missing permission, gives
     * false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }catch (e: Exception){

        }
        return false
    }
    private fun closePlaceCard() {
        searchPlaceView.hide()

    }

    override fun onBackPressed() {
        // Handle back press
        super.onBackPressed()
    }



    /**
     * PERMISSIONS_REQUEST_LOCATION is the request code passed to requestPermissions in onCreate.
     */
    private companion object {
        const val PERMISSIONS_REQUEST_LOCATION = 0
        val MARKERS_EDGE_OFFSET = dpToPx(64)
        val PLACE_CARD_HEIGHT = dpToPx(300)
        val MARKERS_TOP_OFFSET = dpToPx(88)
        /**
         * Mapbox EdgeInsets take top, left, bottom and right. With a 300 dp bottom inset for the
         * place card, a centered marker stays in the visible area above the card.
         */
        val MARKERS_INSETS_OPEN_CARD = EdgeInsets(
            MARKERS_TOP_OFFSET.toDouble(),
            MARKERS_EDGE_OFFSET.toDouble(),
            PLACE_CARD_HEIGHT.toDouble(),
            MARKERS_EDGE_OFFSET.toDouble()
        )
        /**
         * Each list extends the one before it: 2 types, then 4, then 6. ALL_TYPES adds POIs,
         * neighborhoods, streets and addresses, for 10 types.
         */
        val REGION_LEVEL_TYPES = listOf(
            Country, Region
        )

        val DISTRICT_LEVEL_TYPES = REGION_LEVEL_TYPES + listOf(
            Postcode, District
        )

        val LOCALITY_LEVEL_TYPES = DISTRICT_LEVEL_TYPES + listOf(
            Place, Locality
        )

        private val ALL_TYPES = listOf(
            Poi, Country, Region, Postcode, District, Place, Locality, Neighborhood, Street, Address
        )



        const val LOG_TAG = "AutocompleteUiActivity"
    }



    /**
     * Keeps at most one circle marker. markers maps annotation id to coordinate, and showMarker
     * clears everything before it adds a new marker.
     */
    private class MapMarkersManager(mapView: MapView) {

        private val mapboxMap = mapView.getMapboxMap()
        private val circleAnnotationManager =
            mapView.annotations.createCircleAnnotationManager(null)

        private val markers = mutableMapOf<Long, Point>()

        /**
         * Draws an 8 px pink circle with a white outline and centers the camera on it at zoom 14.
         * The padding MARKERS_INSETS_OPEN_CARD keeps it clear of the place card.
         */
        fun showMarker(coordinate: Point) {
            clearMarkers()
            val circleAnnotationOptions = CircleAnnotationOptions()
                .withPoint(coordinate)
                .withCircleRadius(8.0)
                .withCircleColor("#ee4e8b")
                .withCircleStrokeWidth(2.0)
                .withCircleStrokeColor("#ffffff")

            circleAnnotationManager
                .create(circleAnnotationOptions)
                .also { markers[it.id] = coordinate }

            val cameraOptions = CameraOptions.Builder()
                .center(coordinate)
                .padding(MARKERS_INSETS_OPEN_CARD)
                .zoom(14.0)
                .build()
            mapboxMap.setCamera(cameraOptions)
        }

        /**
         * Empties the id map and deletes every annotation from the manager, so the two stay in
         * step.
         */
        fun clearMarkers() {
            markers.clear()
            circleAnnotationManager.deleteAll()
        }
    }

}
