package routemap

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the order route map is opened with: the order. */
class RouteMapArgs(dependencies: ServiceRegistry, @JvmField val orderId: String) : ScreenArgs(dependencies)

class RouteMapRouter(args: RouteMapArgs) : ScreenArgsRouter(args)

/** The order route map's store: its router, the order template provider, and the order use case. */
class RouteMapStore(
    @JvmField val router: RouteMapRouter,
    @JvmField val templateProvider: Any?,
    @JvmField val orderUseCase: Any?,
) : ViewModelScope(), AddressStore {
    /** Whether the order is under way: the map then shows its routes rather than the driver's. */
    @Volatile
    @JvmField
    var isOrderActive: Boolean = false
}
