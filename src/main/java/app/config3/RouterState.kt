/*
 * Takes the ROUTER entry from the args' service registry as a Backstack and pairs it with a
 * loading flag that starts false.
 */
package app.config3

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class RouterState(args: NavigationArgs) {
    val router: Backstack
    val loading: MutableStateFlow<Boolean>

    init {
        val routerArg = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        // A missing entry comes back as null, which also fails this check, so construction throws
        // IllegalArgumentException.
        require(routerArg is Backstack) { "Argument not found" }
        router = routerArg
        loading = MutableStateFlow(false)
    }
}
