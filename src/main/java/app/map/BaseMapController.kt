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

    /** Shows [icon] at [position] as the marker [markerId], carrying [tag] (what a tap on it selects). */
    fun showMarker(markerId: String, tag: Any?, icon: Bitmap, position: GpsPosition) =
        addLabel(MarkerUpdate(markerId, icon, position, 0.0, tag), 0)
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

    // What the map screen asks of whichever controller draws its map, over the operations above.

    fun isMapReady(): StateFlow<Boolean> = ready

    @JvmName("tapEventsOf")
    fun getTapEventsFlow(): kotlinx.coroutines.flow.SharedFlow<GpsPosition> = tapEventsFlow

    @JvmName("layerEventsOf")
    fun getLayerEventsFlow(): kotlinx.coroutines.flow.SharedFlow<Float> = layerEventsFlow

    @JvmName("mapViewOf")
    fun getMapView(): View = mapView

    fun enableUserLocation() = showMarkers()

    /** A new map provider starts from a clean map and has the order's route fetched again. */
    fun onMapTypeChanged(state: app.map.state.MapState, performIntent: (MapIntent) -> Unit) {
        reset()
        performIntent(MapIntent.RefreshOrderRoute(state.selectedOrderIndex))
    }

    /** The pickup points come with the order's route, so the route is asked for. */
    fun loadPickupPoints(order: app.model2.OrderInfo, state: app.map.state.MapState, performIntent: (MapIntent) -> Unit) {
        if (order.state == app.model2.OrderStatus.CREATION) {
            performIntent(MapIntent.RefreshOrderRoute(state.selectedOrderIndex))
        }
    }

    /** The view models' effects: a position to show at a zoom, or a route. */
    fun handleSideEffect(
        effect: Any,
        order: app.model2.OrderInfo,
        state: app.map.state.MapState,
        density: androidx.compose.ui.unit.Density,
        screenHeight: androidx.compose.ui.unit.Dp,
        bottomSheetOffset: Float,
        overlayController: BaseMapController?,
        performIntent: (MapIntent) -> Unit,
    ) {
        when (effect) {
            is app.map.state.ShowPositionAtZoom -> flyTo(GpsPosition(effect.position.lat, effect.position.lng), effect.zoom)
            is app.map.state.ShowRoute -> {
                val screenPx = with(density) { screenHeight.toPx() }
                val percent = if (screenPx > 0f) ((screenPx - bottomSheetOffset) / screenPx * 100).toInt() else 0
                drawRoute(routePath(effect.route), percent, effect.zoom)
            }
        }
    }

    /** The route's points as map positions. */
    fun routePath(route: app.model2.Route): List<GpsPosition> = route.points.mapNotNull { point ->
        when (point) {
            is GpsPosition -> point
            is app.model2.GeoPosition -> GpsPosition(point.lat, point.lng)
            else -> null
        }
    }

    /**
     * The order's route above the sheet that covers sheetPeekHeight of the screen: its line is
     * drawn and the camera takes it in ([app.animation4.LoadMarkersCoroutine], run on the default
     * dispatcher as the map screen's route effect runs it).
     */
    suspend fun drawRoute(
        route: app.model2.Route,
        order: app.model2.OrderInfo,
        state: app.map.state.MapState,
        mapConfig: MapConfig,
        sheetPeekHeight: Int,
        screenHeightPx: Float,
    ) = kotlinx.coroutines.withContext(
        kotlinx.coroutines.Dispatchers.Default,
        app.animation4.LoadMarkersCoroutine(route, order, state, mapConfig, sheetPeekHeight, screenHeightPx, this),
    )

    /** Fits the camera to the route again ([app.animation4.RouteScaleJob]) without redrawing it. */
    suspend fun fitRoute(
        route: app.model2.Route,
        order: app.model2.OrderInfo,
        state: app.map.state.MapState,
        mapConfig: MapConfig,
        sheetPeekHeight: Int,
        screenHeightPx: Float,
    ) = app.animation4.RouteScaleJob(route, order, state, mapConfig, sheetPeekHeight, screenHeightPx, this).run()

    private fun marker(position: GpsPosition, icon: Bitmap, rotation: Float = 0f) =
        MarkerData(position.latitude, position.longitude, 0f, rotation, 0, 0, icon)

    private fun app.model2.Address.gps(): GpsPosition? = position?.let { GpsPosition(it.lat, it.lng) }

    /** The first destination gets the main icon, the ones after it the other. */
    fun showDestinationMarkers(addresses: List<app.model2.Address>, firstIcon: Bitmap, otherIcon: Bitmap) {
        addresses.forEachIndexed { index, address ->
            address.gps()?.let { addMarker(marker(it, if (index == 0) firstIcon else otherIcon)) }
        }
    }

    /** Each forecast car is drawn with the car icon as it comes. */
    suspend fun setCarIcons(drivers: kotlinx.coroutines.flow.Flow<*>, icons: Pair<Bitmap, Bitmap>?) {
        val icon = icons?.first ?: return
        drivers.collect { cars ->
            (cars as? List<*>).orEmpty().forEach { car ->
                (car as? app.model2.GeoPosition)?.let { addMarker(marker(GpsPosition(it.lat, it.lng), icon)) }
            }
        }
    }

    /** The driver's car at the position the order reports. */
    fun drawFlowCar(order: app.model2.OrderInfo, icons: Pair<Bitmap, Bitmap>?, performIntent: (MapIntent) -> Unit) {
        val position = order.driverInfo?.position ?: return
        val icon = icons?.second ?: icons?.first ?: return
        addMarker(marker(GpsPosition(position.lat, position.lng), icon))
    }

    fun showFinishMarker(order: app.model2.OrderInfo, state: app.map.state.MapState, icon: Bitmap, performIntent: (MapIntent) -> Unit) {
        order.destinationAddress?.gps()?.let { addMarker(marker(it, icon)) }
    }

    fun setForecastingIcons(addresses: List<app.model2.OrderAddress>, icon: Bitmap) {
        addresses.forEach { address ->
            address.address.gps()?.let { addMarker(marker(it, icon)) }
        }
    }

    fun removeForecastingIcons() = clearOverlays()

    fun showPickupMarker(order: app.model2.OrderInfo, icon: Bitmap, performIntent: ((MapIntent) -> Unit)? = null) {
        order.departureAddress.gps()?.let { addMarker(marker(it, icon)) }
    }

    fun removePickupMarker() = hideMarkers()

    /** The nearest pickup point gets the highlighted icon. */
    fun showPickupPoints(points: List<Any?>, nearestIcon: Bitmap, icon: Bitmap) {
        points.filterIsInstance<app.model2.PickupPoint>().forEach { point ->
            val position = point.position ?: return@forEach
            addMarker(marker(GpsPosition(position.lat, position.lng), if (point.isYourPoint == true) nearestIcon else icon))
        }
    }

    fun removePickupPoints() = clearOverlays()

    /** The pin snaps to the pickup point nearest the camera's centre. */
    fun enableMagnetPin(state: app.map.state.MapState, icon: Bitmap, performIntent: (MapIntent) -> Unit) {
        val center = getCameraCenter()
        val nearest = state.pickupPoints.filterIsInstance<app.model2.PickupPoint>().mapNotNull { it.position }
            .minByOrNull { (it.lat - center.latitude) * (it.lat - center.latitude) + (it.lng - center.longitude) * (it.lng - center.longitude) }
            ?: return
        panTo(GpsPosition(nearest.lat, nearest.lng), 300f)
    }

    fun showUserLocation(location: app.model2.UserLocationModel?, order: app.model2.OrderInfo, icon: Bitmap) {
        location ?: return
        addMarker(MarkerData(location.lat, location.lng, location.accuracy, location.azimuth, 0, 0, icon))
    }

    /** A tap while an order is being created moves the camera there. */
    fun onCameraMoved(
        position: GpsPosition,
        state: app.map.state.MapState,
        pinIcon: Bitmap,
        pickupIcon: Bitmap,
        finishIcon: Bitmap,
        performIntent: (MapIntent) -> Unit,
    ) {
        if (state.isOrderCreating || state.orders.isEmpty()) setCameraCenter(position)
    }

    fun focusOnPickup(order: app.model2.OrderInfo, performIntent: (MapIntent) -> Unit) {
        order.departureAddress.gps()?.let { panTo(it, 300f) }
    }

    fun clearRoute() = clearLayers()

    fun removeAllMarkers() = clearMapObjects()
}
