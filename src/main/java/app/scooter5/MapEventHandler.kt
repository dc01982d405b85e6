/*
 * Turns one map event into actions sent through onAction, and any MapEvent subtype not listed here
 * sends nothing. Camera updates also use zoomState, refreshTimer and the map's moving type to
 * decide whether to request scooters, and they record the time in refreshTimer when they do.
 */
package app.scooter5

import androidx.compose.runtime.getValue
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import app.geo.GeoPoint2
import app.map.BaseMapController
import app.map.marker.MarkerType
import ro.FillStyle
import app.map.state.ClearRouteEvent
import app.map.state.GetScooters
import app.map.state.MapState
import app.map.state.OnMarkerClick
import app.map.state.ResumeRideEvent
import app.map.state.RouteUpdateEvent
import app.map.state.SetLockedEvent
import app.map.state.SetMapMovingTypeEvent
import app.model2.NoRefreshMovingType
import map.CameraUpdateEvent
import map.MapEvent
import map.MapToggleEvent
import map.Marker2
import map.Polygon2
import map.ZoomEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

fun MapEventHandler(
    event: MapEvent,
    onAction: (Any?) -> Unit,
    viewState: MapState,
    preferences: BaseMapController,
    region: FillStyle,
    zoomState: MutableState<*>,
    refreshTimer: MutableLongState
) {
    when (event) {
        is MapToggleEvent -> {
            val isLocked = event.isLocked
            // SetLockedEvent is always sent before ClearRouteEvent.
            onAction(SetLockedEvent(isLocked))
            onAction(ClearRouteEvent)
        }
        is CameraUpdateEvent -> {
            val target = event.position
            val updateEvent = RouteUpdateEvent(event.zoom, target, event.visibleRegion)
            // Worked case: with zoom 12 and k() returning 5000, a time of 5800 gives a gap of 800,
            // which is not over 1000, so no request is sent. At 6100 the gap is 1100, so the
            // request goes out unless the moving type is NoRefreshMovingType. A zoom of exactly 10
            // never qualifies.
            val currentTime = System.currentTimeMillis()
            // Reload scooters only when zoomed in, at most once per second.
            if ((zoomState.getValue() as Number)
                    .toFloat() > 10.0f &&
                currentTime - refreshTimer.k() > 1000L &&
                viewState.mapMovingType !is NoRefreshMovingType
            ) {
                // refreshTimer.l receives the same currentTime that was used in the check.
                refreshTimer.l(currentTime)
                onAction(
                    GetScooters(
                        GeoPoint2(event.position.latitude, event.position.longitude),
                        preferences.layerCount
                    )
                )
            }
            // This is sent for every camera update, whether or not scooters were requested, and is
            // followed by a new SetMapMovingTypeEvent.
            onAction(updateEvent)
            onAction(SetMapMovingTypeEvent())
        }
        is ZoomEvent -> {
            val resumeEvent = ResumeRideEvent()
            onAction(resumeEvent)
        }
        is Marker2 -> {
            // The marker's data must be a MarkerType or the cast throws. Markers pass null where
            // polygons pass region.
            val action = OnMarkerClick(event.markerId, event.data as MarkerType, null)
            onAction(action)
        }
        is Polygon2 -> {
            val action = OnMarkerClick(event.polygonId, event.shape as MarkerType, region)
            onAction(action)
        }
    }
}
