/*
 * Fetches the Backstack router from the service registry at construction, throwing if it is absent
 * or mistyped, and keeps a loading flag starting false.
 */
package app.navigation7

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.Flows

class RouterHolder(args: NavigationArgs) {
    val loadingState = Flows.mutableOf(false)
    val router: Backstack = args.navigationDependencies
        .services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException(
            "Argument not found"
        )
}
