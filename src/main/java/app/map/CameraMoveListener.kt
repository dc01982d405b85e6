/*
 * Relays Mapbox drag gestures into the controller's event streams. During a move it publishes the
 * zoom, an interaction toggle, the layer zoom and the map center rounded to eight decimals. When
 * the drag ends it refreshes the stored zoom and emits one camera update.
 */
package app.map

import app.util.roundToEightDecimals
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.OnMoveListener
import ro.GpsPosition
import map.CameraUpdateEvent
import map.MapToggleEvent
import map.ZoomEvent

class CameraMoveListener(
    private val owner: MapOverlayController
) : OnMoveListener {

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        // The cast throws ClassCastException if requireMap returns anything other than a MapView.
        val mapView = owner.requireMap() as MapView

        val cameraState = mapView.mapboxMap.cameraState

        owner.zoom = cameraState.zoom.toFloat()

        val event = ZoomEvent(value = cameraState.zoom.toFloat())
        owner.cameraEvents.tryEmit(event)

        // Interaction is reported as enabled only while no zoom animation is running.
        val toggleEvent = MapToggleEvent(value = !owner.isAnimating)
        owner.cameraEvents.tryEmit(toggleEvent)

        val zoomChange = cameraState.zoom.toFloat()
        owner.layerEvents.tryEmit(zoomChange)

        val centerChange = GpsPosition(
            cameraState.center.latitude().roundToEightDecimals(),
            cameraState.center.longitude().roundToEightDecimals()
        )
        owner.tapEvents.tryEmit(centerChange)

        // Returning false leaves the map to apply the drag itself.
        return false
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        val center = owner.cameraCenter

        owner.zoom = (owner.requireMap() as MapView).mapboxMap.cameraState.zoom.toFloat()

        owner.cameraEvents.tryEmit(CameraUpdateEvent(owner.zoom, center, owner.cameraState))
    }
}
