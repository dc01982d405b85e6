/*
 * Takes the Backstack router from the navigation dependencies and holds a loading flag that starts
 * at false.
 */
package navigation3

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class RouterState(args: NavigationArgs) {
    val router: Backstack
    val isLoading: MutableStateFlow<Boolean>

    init {
        // A missing or non-Backstack ROUTER entry fails construction.
        this.router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
        this.isLoading = MutableStateFlow(false)
    }
}
