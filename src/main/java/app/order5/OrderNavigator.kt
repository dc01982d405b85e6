/*
 * Resolves the router once, when the navigator is constructed, and exposes it read-only, together
 * with a loading flag that starts false.
 */
package app.order5

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class OrderNavigator(args: OrderArgs) {
    // The router has to be registered among the navigation dependencies.
    private val _router: Backstack = run {
        val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        // A missing entry gives null, which also fails this check, so construction throws
        // IllegalArgumentException.
        require(router is Backstack) { "Argument not found" }
        router
    }

    val router: Backstack
        get() = _router

    val _isLoading = MutableStateFlow(false)
}
