package routemapstate

import app.state.Action
import app.state.BaseState
import driver.DriverInfo

/** The order route map's state. */
data class RouteMapState(
    @JvmField val pickup: String,
    @JvmField val destination: String,
    @JvmField val driver: DriverInfo,
    @JvmField val active: Boolean,
    @JvmField val mapVisible: Boolean,
    @JvmField val markerSelected: Boolean,
) : BaseState()

class ActiveChanged(@JvmField val active: Boolean) : Action()

class MapVisibilityChanged(@JvmField val visible: Boolean) : Action()

class MarkerSelectionChanged(@JvmField val selected: Boolean) : Action()
