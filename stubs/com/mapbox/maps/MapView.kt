// Stand-in for Mapbox Maps' MapView: the view that shows a MapboxMap. It draws a plain background
// and the circle annotations of its annotation plugin, placed by a Web-Mercator projection around
// the camera center at the camera zoom (512 dp per world at zoom 0), inside the camera padding.
package com.mapbox.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Draws only a flat background and circle annotations on an Android Canvas, whereas Mapbox's
 * MapView renders the style's tiles and layers and the location puck.
 */
class MapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val mapboxMap = MapboxMap(this)
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    internal val annotationPlugin by lazy { AnnotationPlugin(this) }
    internal val locationPlugin by lazy { LocationComponentPlugin(this) }

    fun getMapboxMap(): MapboxMap = mapboxMap

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(BACKGROUND)
        for (manager in annotationPlugin.circleManagers) {
            for (circle in manager.annotations) {
                val x = screenX(circle.point)
                val y = screenY(circle.point)
                val radius = (circle.circleRadius ?: 5.0).toFloat() * density
                paint.style = Paint.Style.FILL
                // Colours go through Color.parseColor, so only #RRGGBB, #AARRGGBB and Android's
                // colour names work. Mapbox also reads CSS forms such as rgba(...), which throw
                // here.
                paint.color = circle.circleColor?.let { Color.parseColor(it) } ?: Color.BLACK
                canvas.drawCircle(x, y, radius, paint)
                val strokeWidth = (circle.circleStrokeWidth ?: 0.0).toFloat() * density
                if (strokeWidth > 0f) {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = strokeWidth
                    paint.color = circle.circleStrokeColor?.let { Color.parseColor(it) } ?: Color.BLACK
                    canvas.drawCircle(x, y, radius, paint)
                }
            }
        }
    }

    private fun worldSize(): Double = 512.0 * density * 2.0.pow(mapboxMap.cameraState.zoom)

    private fun mercatorX(point: Point): Double = (point.longitude() + 180.0) / 360.0 * worldSize()

    private fun mercatorY(point: Point): Double {
        val lat = Math.toRadians(point.latitude())
        return (1.0 - ln(tan(lat) + 1.0 / Math.cos(lat)) / PI) / 2.0 * worldSize()
    }

    private fun screenX(point: Point): Float {
        val camera = mapboxMap.cameraState
        val left = camera.padding.left * density
        val right = camera.padding.right * density
        val centerX = left + (width - left - right) / 2.0
        return (centerX + mercatorX(point) - mercatorX(camera.center)).toFloat()
    }

    private fun screenY(point: Point): Float {
        val camera = mapboxMap.cameraState
        val top = camera.padding.top * density
        val bottom = camera.padding.bottom * density
        val centerY = top + (height - top - bottom) / 2.0
        return (centerY + mercatorY(point) - mercatorY(camera.center)).toFloat()
    }

    private companion object {
        val BACKGROUND = Color.rgb(0xEF, 0xE9, 0xE1)
    }
}
