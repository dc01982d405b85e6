/*
 * Resolves the backstack router from the args' service registry at construction. It also exposes a
 * loading flag that starts false.
 */
package app.order7

import app.bottomsheet.ServiceType
import app.backstack.Backstack
import kotlinx.coroutines.flow.MutableStateFlow

/** @see OrderScreenEffect */
class OrderScreenViewModel internal constructor(
    args: OrderScreenArgs,
) {
    /**
     * Construction throws if there is no ROUTER entry or the entry is not a Backstack.
     */
    val router = args.navigationDependencies.services
        .getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val isLoading = MutableStateFlow(false)
}
