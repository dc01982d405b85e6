/*
 * Gives the confirmation screen its router, a loading flag and exit events. The router is looked
 * up in the navigation services on construction, so a registry with no Backstack under ROUTER
 * fails at once with IllegalArgumentException. submitConfirmation emits ZeroEvent on the router
 * and then sets loadingState to true. reportError pushes an OfflineState destination carrying the
 * given text.
 */
package app.factory

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.destinations.OfflineState
import app.events3.ZeroEvent
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileConfirmationPresenter(
    val args: ProfileConfirmationArgs,
) {

    val router = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val loadingState = MutableStateFlow(false)

    /** Emits when the screen asks to close. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        // Removes only the top frame of the back stack.
        router.popTop()
    }

    suspend fun submitConfirmation() {
        router.emitValue(ZeroEvent.INSTANCE)
        loadingState.value = true
    }

    fun reportError(stackTrace: String) {
        val container = ContainerProvider.getContainer()
        val request = NavigationRequest(
            reason = OfflineState(stackTrace = stackTrace),
            navigationDependencies = args.navigationDependencies,
        )
        router.pushToTop(container, request)
    }
}
