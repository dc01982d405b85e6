/*
 * Takes the router from the navigation registry and uses it to send an order to the order screen.
 */
package app.order10

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceType
import app.contracts.OrderType
import app.events3.OrderTypeEvent
import app.flow.Flows
import app.orderscreen.OrderScreenKeys

internal class OrderScreenCoordinator constructor(args: OrderScreenArgs) {

    /**
     * Construction throws an IllegalArgumentException when the ROUTER entry is missing or is not a
     * Backstack.
     */
    val router =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
    private val loading = Flows.mutableStateFlow(false)

    suspend fun navigateToOrderScreen(orderId: String, orderType: OrderType) {
        // The order event reaches "OrderScreen" before the keep-alive component is popped by its
        // key. A non-KeepAliveComponent service value throws a ClassCastException.
        router.emitTo("OrderScreen", OrderTypeEvent(orderId, orderType))
        router.popByKey((OrderScreenKeys.service.value as KeepAliveComponent).key)
    }
}
