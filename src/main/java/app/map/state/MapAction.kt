package app.map.state

import app.geo.LatLng
import app.map.model.MapPoint

/** What the map picker screen asks its store to do. */
sealed class MapAction {
    object Nothing : MapAction()

    /** The camera started moving; [byUser] when the user moves it. */
    data class Move(val byUser: Boolean) : MapAction()

    /** The camera stopped at [target] with [zoom]. */
    data class CameraMoved(val target: LatLng, val zoom: Float) : MapAction()

    object Confirm : MapAction()

    object Back : MapAction()

    /** The map is ready. */
    object Ready : MapAction()

    /** The pickup point moved to [target]. */
    data class PickupChanged(val target: LatLng) : MapAction()

    data class FollowToggled(val enabled: Boolean) : MapAction()

    data class SelectStop(val id: Long) : MapAction()

    data class Zoom(val zoom: Float) : MapAction()

    data class Drag(val dragging: Boolean) : MapAction()

    data class CenterOn(val target: LatLng) : MapAction()
}

/** State changes and effects of the map picker. */
data class MapCenterChanged(val changed: Boolean)

data class MapLoading(val loading: Boolean)

data class MapBusy(val busy: Boolean)

data class MoveCameraTo(val position: MapPoint)

data class SelectedStopChanged(val id: Long)

data class CameraChanged(val target: MapPoint, val zoom: Float)

object ShowRecenter

data class FollowChanged(val enabled: Boolean)

data class StopSelected(val id: Long)

data class ZoomChanged(val zoom: Float)

data class DraggingChanged(val dragging: Boolean)

data class CenterChanged(val target: MapPoint)
