/*
 * Navigation helper for the scooter rent screen. It takes the Backstack registered under ROUTER in
 * the args' dependencies and shows errors by pushing an offline-state entry onto it. It also holds
 * a loading flag.
 */
package scooter.rent.nav

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import kotlinx.coroutines.flow.MutableStateFlow

public class AlriNexRouter(
    public val args: AlriNexArgs,
) {
    /**
     * Resolved at construction. A missing or non-Backstack entry throws IllegalArgumentException.
     */
    public val dispatcher: Backstack =
        args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")

    /** The backstack the rent screen opens its sheets on. */
    public val navigator: Backstack get() = dispatcher

    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public fun showError(text: String) {

        val navRequest = NavigationRequest(
            reason = OfflineState(text),
            navigationDependencies = args.navigationDependencies,
        )
        dispatcher.pushToTop(ContainerProvider.getContainer(), navRequest)
    }
}
