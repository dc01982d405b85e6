package app.reflect.annotations

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ticket screen's store: the router its screens are pushed on, whether the ticket has been
 * saved since it was opened, and where failures are shown.
 */
class TicketStore(@JvmField val navigationDependencies: ServiceRegistry) {
    /**
     * Construction throws IllegalArgumentException when no ROUTER entry exists or the entry is not
     * a Backstack.
     */
    @JvmField
    val backstack: Backstack = navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    @JvmField
    val saved = MutableStateFlow(false)

    /** Marks the ticket as saved. */
    fun persist() {
        saved.value = true
    }

    /** Shows the failure of [result] on the offline screen, on top of the stack; a success shows nothing. */
    fun reportError(result: Result<*>) {
        val error = result.exceptionOrNull() ?: return
        backstack.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(error.stackTraceToString()), navigationDependencies),
        )
    }
}
