/*
 * Takes the Backstack router from the order args' registry and throws when it is missing; also
 * holds a loading flag.
 */
package app.order9

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class OrderCoordinator(
    args: OrderArgs,
) {
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")
    val loadingFlow = MutableStateFlow(false)
}
