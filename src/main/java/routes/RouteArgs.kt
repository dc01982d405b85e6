package routes

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The route screen's key in the navigator. */
object RouteScreens {
    private val key = RouteKey("route")

    @JvmStatic
    fun key(): RouteKey = key
}

/**
 * What the route screen is opened with: whether it shows the routes and draws the pickup and the
 * destination legs dashed, and the callbacks of its map, its markers and its back button.
 */
class RouteArgs(
    dependencies: ServiceRegistry,
    @JvmField val showRoutes: Boolean,
    @JvmField val showDashedPickup: Boolean,
    @JvmField val showDashedDestination: Boolean,
    @JvmField val onMapBack: Any?,
    @JvmField val onMarkerClick: Any?,
    @JvmField val onRoutesBack: Any?,
) : ScreenArgs(dependencies)

/**
 * The route screen's store: the callbacks and flags it was opened with, the map events sent to the
 * screen, and the markers it draws.
 */
class RouteCoordinatorImpl(
    @JvmField val onMapBack: Any?,
    @JvmField val onMarkerClick: Any?,
    @JvmField val onRoutesBack: Any?,
    @JvmField val isRoutesVisible: Boolean,
    @JvmField val isPickupDashed: Boolean,
    @JvmField val mapEvents: Flow<Any?>,
    @JvmField val isDestinationDashed: Boolean,
) : ViewModelScope(), AddressStore {
    @JvmField
    val markers = MutableSharedFlow<Any?>()

    @JvmField
    val title = MutableStateFlow("")

    fun routeTitle(): String = title.value
}
