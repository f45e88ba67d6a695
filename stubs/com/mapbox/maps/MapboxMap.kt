// Stand-in for Mapbox Maps' MapboxMap: the map shown by a MapView. It keeps the
// camera (center, zoom, padding); every camera change redraws the view. Styles have no layers here,
// so loading one only names it.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point

class MapboxMap internal constructor(private val mapView: MapView) {
    private val mainHandler = Handler(Looper.getMainLooper())

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0)
        private set

    /** Loads the style named by [styleUri] and reports it to [onStyleLoaded] on the main looper. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        // Any URI loads here, while Mapbox fetches the style and can fail without calling
        // onStyleLoaded.
        val loaded = Style(styleUri)
        mainHandler.post { onStyleLoaded.onStyleLoaded(loaded) }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            cameraOptions.padding ?: cameraState.padding,
            cameraOptions.zoom ?: cameraState.zoom
        )
        mapView.invalidate()
    }
}
