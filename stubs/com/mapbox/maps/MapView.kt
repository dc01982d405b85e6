// Stands in for the Mapbox map view and map (com.mapbox.maps): a plain FrameLayout that draws nothing and
// a MapboxMap that keeps the camera, bounds, style and listeners it is given, projecting with Web
// Mercator (256-pixel tiles) so that camera fitting and screen positions come out as on a real map.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.Plugin
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

data class MapInitOptions(
    val context: Context,
    val plugins: List<Plugin> = emptyList(),
    val cameraOptions: CameraOptions? = null,
    val textureView: Boolean = false,
)

open class MapView(context: Context, val mapInitOptions: MapInitOptions = MapInitOptions(context)) : FrameLayout(context) {
    val mapboxMap: MapboxMap = MapboxMap(this)

    /** Lifecycle state the host passes on: "created", "started", "stopped", "destroyed". */
    var lifecycleState: String = "created"
        private set

    init {
        mapInitOptions.cameraOptions?.let(mapboxMap::setCamera)
    }

    fun onStart() { lifecycleState = "started" }
    fun onStop() { lifecycleState = "stopped" }
    fun onLowMemory() {}
    fun onDestroy() { lifecycleState = "destroyed" }
}

class Style(val styleUri: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

class MapLoadingError(val type: String, val message: String) {
    override fun toString() = "MapLoadingError(type=$type, message=$message)"
}

fun interface MapLoadingErrorCallback {
    fun run(mapLoadingError: MapLoadingError)
}

class CameraChanged(val cameraState: CameraState, val timestamp: Long)

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}

/** What subscribe* returns: cancel() stops the callbacks. */
fun interface Cancelable {
    fun cancel()
}

class MapboxMap internal constructor(private val view: MapView) {
    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set
    var bounds: CameraBoundsOptions? = null
        private set
    var style: Style? = null
        private set
    private val cameraCallbacks = mutableListOf<CameraChangedCallback>()
    private val errorCallbacks = mutableListOf<MapLoadingErrorCallback>()

    private val width get() = (if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels).toDouble()
    private val height get() = (if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels).toDouble()

    fun setCamera(options: CameraOptions) {
        // Only zoom is held to the bounds' range; the center may move outside bounds.bounds, where
        // Mapbox keeps the camera inside the set bounds.
        val minZoom = bounds?.minZoom ?: 0.0
        val maxZoom = bounds?.maxZoom ?: 25.5
        cameraState = CameraState(
            options.center ?: cameraState.center,
            options.padding ?: cameraState.padding,
            (options.zoom ?: cameraState.zoom).coerceIn(minZoom, maxZoom),
            options.bearing ?: cameraState.bearing,
            options.pitch ?: cameraState.pitch,
        )
        val event = CameraChanged(cameraState, System.currentTimeMillis())
        cameraCallbacks.toList().forEach { it.run(event) }
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
        setCamera(CameraOptions.Builder().build())
    }

    /** No tiles are fetched: the style counts as loaded at once. */
    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded?.onStyleLoaded(loaded)
    }

    fun subscribeCameraChanged(callback: CameraChangedCallback): Cancelable {
        cameraCallbacks += callback
        return Cancelable { cameraCallbacks -= callback }
    }

    /**
     * No loading error is ever reported in this stub, so these callbacks never run, whereas Mapbox
     * calls them when a style or tile fails to load.
     */
    fun subscribeMapLoadingError(callback: MapLoadingErrorCallback): Cancelable {
        errorCallbacks += callback
        return Cancelable { errorCallbacks -= callback }
    }

    // Web Mercator: world size in pixels at the camera's zoom, and a point's position in that world.
    private fun worldSize(zoom: Double) = 256.0 * Math.pow(2.0, zoom)
    /**
     * The world is 256 px wide at zoom 0 here, while Mapbox's renderer uses 512-px tiles, so a fit
     * comes out one zoom level higher than on Mapbox and, at a given zoom, pixel offsets are half
     * as long.
     */
    private fun project(point: Point, zoom: Double): Pair<Double, Double> {
        val size = worldSize(zoom)
        val lat = point.latitude().coerceIn(-85.05112878, 85.05112878)
        val x = (point.longitude() + 180.0) / 360.0 * size
        val y = (1.0 - ln(tan(PI / 4 + Math.toRadians(lat) / 2)) / PI) / 2.0 * size
        return x to y
    }
    private fun unproject(x: Double, y: Double, zoom: Double): Point {
        val size = worldSize(zoom)
        val lng = x / size * 360.0 - 180.0
        val lat = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / size))) - PI / 2)
        return Point.fromLngLat(lng, lat)
    }

    /**
     * Bearing and pitch are ignored, so points are placed as on a flat, north-up map; Mapbox
     * projects with both.
     */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        val (px, py) = project(coordinate, cameraState.zoom)
        val p = cameraState.padding
        val focusX = p.left + (width - p.left - p.right) / 2
        val focusY = p.top + (height - p.top - p.bottom) / 2
        return ScreenCoordinate(focusX + px - cx, focusY + py - cy)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        val p = cameraState.padding
        val focusX = p.left + (width - p.left - p.right) / 2
        val focusY = p.top + (height - p.top - p.bottom) / 2
        return unproject(cx + pixel.x - focusX, cy + pixel.y - focusY, cameraState.zoom)
    }

    /** The area the camera would show, for the given options filled in from the current camera. */
    fun coordinateBoundsForCamera(options: CameraOptions): CoordinateBounds {
        val zoom = options.zoom ?: cameraState.zoom
        val (cx, cy) = project(options.center ?: cameraState.center, zoom)
        val sw = unproject(cx - width / 2, cy + height / 2, zoom)
        val ne = unproject(cx + width / 2, cy - height / 2, zoom)
        return CoordinateBounds(sw, ne)
    }

    /** The camera that fits the bounds inside the view less the insets. */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds, padding: EdgeInsets? = null, bearing: Double? = null, pitch: Double? = null): CameraOptions {
        // The fit assumes no bearing or pitch, which are only copied into the result; Mapbox fits
        // the bounds to the rotated, tilted view.
        val insets = padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val (x1, y1) = project(bounds.southwest, 0.0)
        val (x2, y2) = project(bounds.northeast, 0.0)
        val spanX = max(x2 - x1, 1e-9)
        val spanY = max(y1 - y2, 1e-9)
        val usableW = max(width - insets.left - insets.right, 1.0)
        val usableH = max(height - insets.top - insets.bottom, 1.0)
        val zoom = min(log2(usableW / spanX), log2(usableH / spanY)).coerceIn(bounds0().first, bounds0().second)
        val center = unproject((x1 + x2) / 2, (y1 + y2) / 2, 0.0)
        return CameraOptions.Builder().center(center).zoom(zoom).padding(cameraState.padding)
            .bearing(bearing ?: cameraState.bearing).pitch(pitch ?: cameraState.pitch).build()
    }

    private fun bounds0() = (bounds?.minZoom ?: 0.0) to (bounds?.maxZoom ?: 25.5)

    /**
     * Does nothing here; Mapbox's map turns its debug overlays on or off.
     */
    fun setDebug(enabled: Boolean) {}
}
