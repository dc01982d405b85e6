/*
 * Holds the screen arguments, a router looked up in their service registry, and a loading flag
 * that starts at false.
 */
package address.details

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

internal class AddressDetailsComponent(
    val args: AddressDetailsArgs
) {

    /**
     * A ROUTER entry that is absent, null or not a Backstack throws, so construction itself fails.
     */
    val router: Backstack = args.navigationDependencies.services
        .getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val loading : MutableStateFlow<Boolean> = MutableStateFlow(false)
}
