/*
 * Holds the map picker's state and turns picker actions into new states. Each action passed to
 * reduce becomes a copy of MapState with only its own fields changed, and any other action leaves
 * the state as it was. The store's other methods go to its MapInteractor: resolveAddress only
 * hands its answer back, while locate writes the position it finds into the state itself. A stop
 * id of -1 means that no stop is selected.
 */
package app.map.store

import app.geo.LatLng
import app.map.interactor.MapInteractor
import app.map.model.MapPoint
import app.map.state.CameraChanged
import app.map.state.CenterChanged
import app.map.state.DraggingChanged
import app.map.state.FollowChanged
import app.map.state.MapBusy
import app.map.state.MapCenterChanged
import app.map.state.MapLoading
import app.map.state.SelectedStopChanged
import app.map.state.StopSelected
import app.map.state.ZoomChanged
import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the map's camera looks. */
data class MapCamera(val target: MapPoint, val zoom: Float)

/** A stop shown on the map; its position may be unknown. */
data class MapStop(val id: Long, val position: MapPoint?)

/** The map picker's state; -1 stands for no stop. */
data class MapState(
    val camera: MapCamera = MapCamera(MapPoint(0.0, 0.0), 15f),
    val stops: List<MapStop> = emptyList(),
    val selectedStopId: Long = -1L,
    val initialStopId: Long = -1L,
    val hasSelection: Boolean = false,
    val isLocked: Boolean = false,
    val pickupHint: Any? = null,
    val userLocation: MapPoint? = null,
    val centerChanged: Boolean = false,
    val isLoading: Boolean = false,
    val isBusy: Boolean = false,
    val following: Boolean = false,
    val dragging: Boolean = false,
)

/** The map picker's store. */
class MapStore(interactor: MapInteractor, scope: CoroutineScope, initial: MapState = MapState()) :
    ScreenStore<MapState>(initial, interactor, scope) {

    /** The camera's resting points, each once it moved. */
    @JvmField
    val cameraMoves = MutableSharedFlow<MapPoint>(extraBufferCapacity = 16)

    /**
     * CameraChanged replaces target and zoom together, while ZoomChanged and CenterChanged each
     * replace one and keep the other: from a camera at p with zoom 15f, ZoomChanged(12f) gives p
     * with zoom 12f. Only StopSelected sets hasSelection; SelectedStopChanged changes the id
     * alone.
     */
    override fun reduce(state: MapState, action: Any): MapState = when (action) {
        is MapCenterChanged -> state.copy(centerChanged = action.changed)
        is MapLoading -> state.copy(isLoading = action.loading)
        is MapBusy -> state.copy(isBusy = action.busy)
        is SelectedStopChanged -> state.copy(selectedStopId = action.id)
        is StopSelected -> state.copy(selectedStopId = action.id, hasSelection = true)
        is CameraChanged -> state.copy(camera = MapCamera(action.target, action.zoom))
        is FollowChanged -> state.copy(following = action.enabled)
        is ZoomChanged -> state.copy(camera = state.camera.copy(zoom = action.zoom))
        is DraggingChanged -> state.copy(dragging = action.dragging)
        is CenterChanged -> state.copy(camera = state.camera.copy(target = action.target))
        else -> state
    }

    /** Resolves the address at [target]. */
    suspend fun resolveAddress(target: LatLng) = (interactor as MapInteractor).resolveAddress(target)

    /** Finds the user's location and keeps it in the state. */
    suspend fun locate() {
        // When the interactor finds no location, the method returns and the last userLocation
        // stays in the state.
        val location = (interactor as MapInteractor).locate() ?: return
        // The state is set here directly rather than through reduce.
        state.value = state.value.copy(userLocation = location)
    }
}
