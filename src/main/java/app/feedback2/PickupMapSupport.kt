package app.feedback2

import android.graphics.Bitmap
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.map.BaseMapController
import app.map.MapController
import app.model2.UserLocationModel
import app.ui4.AndroidMapHost
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import coordinates.LatLng2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import map.CameraUpdateEvent
import map.MapEvent
import map.MapModel
import map.MapProvider
import map.state.CarPointData
import map.state.MapScreenState
import mapconfig.MapUiSettings
import mapdata.LocationState
import order.MapPosition
import ro.GpsPosition

// The address map screen's state as the pickup map reads it.

/** The map engine and its key. */
internal val MapScreenState.mapConfig: MapModel get() = mapType
internal val MapModel.engine: MapProvider get() = mapType
internal val MapModel.key: String? get() = token
internal val MapScreenState.mapStyle: Int? get() = color
/** The pickup points drawn as markers (none while they are hidden). */
internal val MapScreenState.markers: List<CarPointData> get() = if (isPickupPointsVisible) pickupPoints else emptyList()
internal val MapScreenState.camera: LocationState get() = mapState
internal val MapScreenState.isZoomedTooFar: Boolean get() = !canMagnetToPickupPoint
internal val MapScreenState.isDragging: Boolean get() = isMapMoving
/** The pin stays put while a taxi is being found or the pin is hidden. */
internal val MapScreenState.isLocked: Boolean get() = isFindingTaxiScreen || !isPinVisible
internal val MapScreenState.onDragLocationChange: Long get() = nearestPickupPointId
internal val MapScreenState.isAnyMarkerDragging: Boolean get() = isNearbyPickupPoint
internal val MapScreenState.cursorPoint: UserLocationModel? get() = userLocation
internal val MapScreenState.cameraPositions: LatLng2 get() = mapState.target
internal val MapScreenState.isMapLoaded: Boolean get() = !isInitialLoad
internal val MapScreenState.isInternalCameraMove: Boolean get() = isMarkerAnimated

/** The placeholder covers the map until the controller reports the map ready. */
internal val MapController.isGpuDisabled: StateFlow<Boolean> get() = ready

private fun LatLng2.toGps() = GpsPosition(latitude, longitude)
private fun GpsPosition.toMapPosition() = MapPosition(latitude, longitude)

internal fun applyMapSettings(state: MapScreenState, settings: MapUiSettings, mapController: BaseMapController): MapUiSettings {
    val applied = settings.copy(engine = state.mapType.mapType, key = state.mapType.token, style = state.color)
    if (applied != settings) mapController.refresh()
    return applied
}

/** Once the map is ready, the address under the pin is picked. */
internal suspend fun getPickupPointFirstTime(mapController: BaseMapController, state: MapScreenState, onSelect: (MapPosition?) -> Unit) {
    mapController.ready.first { it }
    if (state.isInitialLoad) onSelect(mapController.getCameraCenter().toMapPosition())
}

/** Every camera move the map reports picks the point under the pin. */
internal suspend fun subscribeMapRuntimeFlow(mapController: BaseMapController, onDragStateChange: (MapPosition?) -> Unit) {
    mapController.cameraEventsFlow.collect { event ->
        if (event is CameraUpdateEvent) onDragStateChange(event.position.toMapPosition())
    }
}

private fun pickupMarkerId(point: CarPointData) = "pickup_${point.id}"

/** Draws the pickup points (the nearest one with the start icon) and removes them when the effect ends. */
internal fun DisposableEffectScope.handleMarkersDrag(
    state: MapScreenState,
    startIcon: Bitmap,
    endIcon: Bitmap,
    mapController: BaseMapController
): DisposableEffectResult {
    val shown = state.markers
    shown.forEach { point ->
        val icon = if (point.id == state.nearestPickupPointId && !state.isZoomedTooFar) startIcon else endIcon
        mapController.showMarker(pickupMarkerId(point), point, icon, point.position.toGps())
    }
    return onDispose { shown.forEach { mapController.removeMarkerById(pickupMarkerId(it)) } }
}

/** While the map is dragged near a pickup point, the pin snaps (magnets) to it. */
internal suspend fun editMarkersAndMagnetPin(
    state: MapScreenState,
    onSelect: (MapPosition?) -> Unit,
    mapController: BaseMapController,
    endIcon: Bitmap
) {
    if (!state.canMagnetToPickupPoint) return
    val nearest = state.markers.firstOrNull { it.id == state.nearestPickupPointId } ?: return
    mapController.showMarker(pickupMarkerId(nearest), nearest, endIcon, nearest.position.toGps())
    mapController.setCameraCenter(nearest.position.toGps())
    onSelect(MapPosition(nearest.position.latitude, nearest.position.longitude))
}

/** A short vibration when a new nearest pickup point is found while the map moves. */
internal fun vibrateOnMagnet(state: MapScreenState, vibrator: Vibrator) {
    val nearest = state.nearestPickupPointId
    if (nearest != -1L && !state.isNearbyPickupPoint && state.isMapMoving && nearest != state.currentPickupPointId) {
        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)) else vibrator.vibrate(100L)
    }
}

/** Moves the camera to the state's target unless the map is already there. */
internal fun handleCameraTarget(
    state: MapScreenState,
    onSelect: (MapPosition?) -> Unit,
    mapController: BaseMapController,
    endIcon: Bitmap,
    startIcon: Bitmap,
    shadowIcon: Bitmap
) {
    val target = state.camera.target
    val center = mapController.getCameraCenter()
    if (center.latitude == target.latitude && center.longitude == target.longitude) return
    mapController.setCameraCenter(target.toGps())
    if (state.camera.zoom > 0f) mapController.setZoom(state.camera.zoom.toDouble())
    if (!state.isLocked) onSelect(MapPosition(target.latitude, target.longitude))
}

internal fun DisposableEffectScope.releaseMapOnDispose(mapController: BaseMapController): DisposableEffectResult =
    onDispose { mapController.release() }

/** After the map engine changes, the point under the pin is picked again. */
internal suspend fun trackFirstPoint(mapController: BaseMapController, mapConfig: MapScreenState, onSelect: (MapPosition?) -> Unit) {
    mapController.ready.first { it }
    if (!mapConfig.isLocked) onSelect(mapController.getCameraCenter().toMapPosition())
}

/** A tap on the map moves the camera there. */
internal suspend fun observeMapEvents(mapController: BaseMapController) {
    mapController.tapEventsFlow.collect { mapController.panTo(it, 300f) }
}

/** Draws the user's position with the cursor icon. */
internal fun observeStrategy(state: MapScreenState, mapController: BaseMapController, cursorIcon: Bitmap) {
    val location = state.cursorPoint ?: return
    mapController.showMarker("user_location", location, cursorIcon, GpsPosition(location.lat, location.lng))
}

/** Pans to the state's camera position when it differs from the last one, marking it with the dot icon. */
internal fun moveCameraToLastPosition(
    state: MapScreenState,
    cameraPosition: MutableState<LatLng2>,
    dotIcon: Bitmap,
    mapController: BaseMapController
) {
    val next = state.cameraPositions
    if (next == cameraPosition.value) return
    cameraPosition.value = next
    mapController.showMarker("camera_position", next, dotIcon, next.toGps())
    mapController.panTo(next.toGps(), 300f)
}

/** The address under the pin, above the sheet. */
@Composable
internal fun PickupPanel(state: MapScreenState, panelOffset: Float, onSelect: (MapPosition?) -> Unit) {
    Box(Modifier.fillMaxWidth().offset { IntOffset(0, panelOffset.toInt()) }.padding(16.dp)) {
        Text(text = state.addressName.orEmpty())
    }
}

/** The pin lifts while the camera moves and settles when it stops. */
internal suspend fun handlePinEvent(
    event: MapEvent,
    state: MapScreenState,
    lottieAnimatable: LottieAnimatable,
    mapController: BaseMapController,
    composition: LottieCompositionResult,
    onSelect: (MapPosition?) -> Unit
) {
    if (state.isLocked || event !is CameraUpdateEvent) return
    lottieAnimatable.animate(composition.value, iterations = 1)
    onSelect(event.position.toMapPosition())
}

internal suspend fun playPinOnce(state: MapScreenState, lottieAnimatable: LottieAnimatable, composition: LottieCompositionResult) {
    if (!state.isLocked) lottieAnimatable.animate(composition.await(), iterations = 1)
}

internal suspend fun animatePinOnCameraMove(state: MapScreenState, lottieAnimatable: LottieAnimatable, composition: LottieCompositionResult) {
    if (state.isInternalCameraMove) lottieAnimatable.animate(composition.value, iterations = 1)
}

internal suspend fun resetPin(lottieAnimatable: LottieAnimatable) {
    lottieAnimatable.snapTo(progress = 0f)
}

@Composable
internal fun AndroidMapView(controller: BaseMapController) = AndroidMapHost(controller)

@Composable
internal fun DefaultMapView(controller: BaseMapController) = AndroidMapHost(controller)

@Composable
internal fun KeyedMapView(controller: BaseMapController) = AndroidMapHost(controller)

@Composable
internal fun MapPlaceholder(bottomInset: Dp, settings: MapUiSettings) = app.placeholder.MapPlaceholder(bottomInset)
