/*
 * Resolves the router from the service registry at construction and pushes error screens through
 * it, while the view model sets its saving flag after a successful save.
 */
package app.config2

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChangeProfileCoordinator(val args: ChangeProfileArgs) {
    val savingState = MutableStateFlow(false)

    /**
     * Construction throws when the registry has no ROUTER entry or that entry is not a Backstack.
     */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * Pushes an OfflineState carrying the given text onto the top of the backstack in a new
     * container.
     */
    fun reportError(stackTrace: String) {
        val holder = ContainerProvider.getContainer()
        val value = NavigationRequest(OfflineState(stackTrace), args.navigationDependencies)
        router.pushToTop(holder, value)
    }
}
