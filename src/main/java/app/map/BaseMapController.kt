package app.map

import android.graphics.Bitmap
import android.view.View
import ro.FillStyle
import ro.GpsPosition
import ro.MarkerData
import ro.MarkerUpdate
import ro.PolygonId
import ro.RouteData
import ro.VisibleArea
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import map.MapConfig
import map.MapEvent

/**
 * Subclasses supply the view and drawing operations; the map, its config, readiness and event
 * flows live here.
 */
abstract class BaseMapController {
//region Наследование
    abstract val mapView: View
    abstract fun getCameraCenter(): GpsPosition
    abstract fun setCameraCenter(gpsPosition: GpsPosition)
    abstract fun getCameraState2(): VisibleArea
    abstract val userLocation: GpsPosition?

    abstract fun removeMapObject(id: String)
    abstract fun clearMapObjects()
    abstract fun removeLayer(id: String)
    abstract fun clearLayers()
    abstract fun addMarker(data: MarkerData)
    abstract fun hideMarkers()
    abstract fun showMarkers()
    abstract fun addLabel(markerUpdate: MarkerUpdate, z: Int)
    abstract fun animateToPoint(markerId: String, route: RouteData, bearing: Double)
    abstract fun moveToPoint(markerId: String, route: RouteData)
    abstract fun setZoom(level: Double)
    abstract fun setRotation(azimuth: Float)
    abstract fun drawRoute(path: List<GpsPosition>, style: Int, markerId: Float)
    abstract fun addPolygon(name: PolygonId, z: ArrayList<GpsPosition>, colors: ArrayList<List<GpsPosition>>, fillStyle: FillStyle)
    abstract fun moveCamera(solution: GpsPosition, callback: () -> Unit)
    abstract fun panTo(position: GpsPosition, durationMs: Float)
    abstract fun reset()
    abstract fun release()
    abstract val layerCount: Int
    abstract fun hasLayer(id: String): Boolean
    abstract fun refresh()
    abstract fun moveMarker(id: String, pos: GpsPosition, durationMs: Double)
    abstract fun setIcon(id: String, icon: Bitmap)
    abstract fun setPath(id: String, path: ArrayList<GpsPosition>)
    abstract fun isMarkerVisible(id: String): Boolean
    abstract fun flyTo(center: GpsPosition, granularity: Float)
    abstract fun clearOverlays()
    abstract fun removeMarkerById(solution2: String)
//endregion

    var map: Any? = null
    var onMapReady: (() -> Unit)? = null
    var mapConfig: MapConfig? = null

    fun hasMap(): Boolean = map != null

    /** The camera's centre (getCameraCenter) for property-style reads. */
    val cameraCenter: GpsPosition
        @JvmName("cameraCenterProperty") get() = getCameraCenter()

    /** The area the camera shows (getCameraState2) for property-style reads. */
    val cameraState: VisibleArea
        @JvmName("cameraStateProperty") get() = getCameraState2()
    /**
     * Throws IllegalArgumentException with this message while mapConfig is still null.
     */
    fun requireMapConfig(): MapConfig = requireNotNull(mapConfig) { "MapConfig not provided" }
    /**
     * Throws IllegalArgumentException while no map is attached; hasMap() checks the same condition
     * without throwing.
     */
    fun requireMap(): Any = requireNotNull(map) { "Map not provided" }

    /**
     * Exposed read-only through ready; only writers holding the controller can flip it.
     */
    val mutableReady = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = mutableReady

    /**
     * Slow collectors keep at most 5 pending events; older ones are dropped, so tryEmit never
     * fails.
     */
    @JvmField val cameraEvents = MutableSharedFlow<MapEvent>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val cameraEventsFlow = cameraEvents.asSharedFlow()

    /**
     * Only the latest uncollected position is kept; earlier ones are dropped.
     */
    val tapEvents = MutableSharedFlow<GpsPosition>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val tapEventsFlow = tapEvents.asSharedFlow()

    /**
     * Only the latest uncollected zoom value is kept; earlier ones are dropped.
     */
    val layerEvents = MutableSharedFlow<Float>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val layerEventsFlow = layerEvents.asSharedFlow()
}
