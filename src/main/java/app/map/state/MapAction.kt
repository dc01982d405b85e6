package app.map.state

import app.geo.LatLng
import app.map.model.MapPoint
import coordinates.LatLng2
import map.state.StyleValue

/**
 * A map action: the map screen's state changes (the [StyleValue]s and the ones below) and, nested,
 * what the map picker screen asks its store to do.
 */
abstract class MapAction : actions.Action() {
    object Nothing : MapAction()

    /** The profile row on the map screen was tapped. */
    object ProfileClick : MapAction()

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

/** The map screen's camera stopped at [target] with [zoom]. */
class CameraMoved(@JvmField val target: LatLng2, @JvmField val zoom: Float) : StyleValue()

class BearingChanged(@JvmField val bearing: Float) : StyleValue()

class PaddingChanged(@JvmField val padding: Int) : StyleValue()

class ColorChanged(@JvmField val color: Int) : StyleValue()

class CurrentPickupPointIdLoaded(@JvmField val pickupPointId: Long) : StyleValue()

object ClearUserLocation : StyleValue()

class SetBottomSheetShown(@JvmField val enabled: Boolean) : StyleValue()

class SetMapMoving(@JvmField val enabled: Boolean) : StyleValue()

class SetFindingTaxiScreen(@JvmField val enabled: Boolean) : StyleValue()

class SetDepartureAddress(@JvmField val enabled: Boolean) : StyleValue()

class SetNearbyPickupPoint(@JvmField val enabled: Boolean) : StyleValue()

class SetPinVisible(@JvmField val enabled: Boolean) : StyleValue()

class SetMarkerAnimated(@JvmField val enabled: Boolean) : StyleValue()

class SetPickupPointsVisible(@JvmField val enabled: Boolean) : StyleValue()
