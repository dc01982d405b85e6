package routestate

import app.state.Action
import app.state.BaseState

/** The route screen's state. */
data class RouteState(
    @JvmField val selected: Int,
    @JvmField val title: String,
    @JvmField val pickup: String,
    @JvmField val destination: String,
    @JvmField val pickupDashed: Boolean,
    @JvmField val destinationDashed: Boolean,
    @JvmField val routesVisible: Boolean,
) : BaseState()

class TitleChanged(@JvmField val title: String) : Action()

class PickupDashedChanged(@JvmField val dashed: Boolean) : Action()

class DestinationDashedChanged(@JvmField val dashed: Boolean) : Action()

class RoutesVisibilityChanged(@JvmField val visible: Boolean) : Action()

class MarkersChanged(@JvmField val markers: Any?) : Action()

class MapEventReceived(@JvmField val event: Any?) : Action()
