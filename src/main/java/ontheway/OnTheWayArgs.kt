package ontheway

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the driver-on-the-way screen is opened with: the order and its tariff class. */
class OnTheWayArgs(dependencies: ServiceRegistry, @JvmField val orderId: String, @JvmField val tariffClass: String?) :
    ScreenArgs(dependencies)

class OnTheWayRouter(args: OnTheWayArgs) : ScreenArgsRouter(args)

/** The driver-on-the-way screen's store: the order, its router, and the order and rates use cases. */
class OnTheWayStore(
    @JvmField val orderId: String,
    @JvmField val tariffClass: String?,
    @JvmField val router: OnTheWayRouter,
    @JvmField val orderUseCase: Any?,
    @JvmField val ratesUseCase: Any?,
) : ViewModelScope(), AddressStore
