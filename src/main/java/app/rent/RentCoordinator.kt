/*
 * Holds a rent screen's arguments, a loading flag and the Backstack router taken from the args'
 * registry. Construction throws IllegalArgumentException when no router is registered.
 */
package app.rent

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import kotlinx.coroutines.flow.MutableStateFlow

class RentCoordinator(val args: RentArgs) {
    val loadingFlow = MutableStateFlow(false)

    /** The arguments the rent screen was opened with. */
    val launchArgs: RentArgs get() = args
    val router = args.dependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * Pushes an offline-state screen carrying the given text, with the same dependencies, onto the
     * router's stack.
     */
    fun reportError(stackTrace: String) {
        router.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(stackTrace), args.dependencies),
        )
    }
}
