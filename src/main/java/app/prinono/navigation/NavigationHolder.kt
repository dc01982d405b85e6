/*
 * Holds a loading flag, initially false, and the back stack read from the registry's ROUTER
 * service.
 */
package app.prinono.navigation

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationHolder(
    args: NavigationArgs
){
    val loadingState= MutableStateFlow(false)
    /**
     * Construction throws if that entry is missing or is not a Backstack.
     */
    val router: Backstack =
        args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
}
