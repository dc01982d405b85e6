/*
 * Holds the order-details Backstack router, taken from the registry at construction, and a loading
 * flag that starts false.
 */
package app.orderdetails

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.mutableStateFlowOf

class OrderDetailsComponent(
    args: OrderDetailsArgs,
) {
    val router: Backstack = run {
        val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        // Throws IllegalArgumentException when the ROUTER entry is absent, null or not a
        // Backstack.
        require(router is Backstack) { "Argument not found" }
        router
    }
    val loading = mutableStateFlowOf(false)
}
