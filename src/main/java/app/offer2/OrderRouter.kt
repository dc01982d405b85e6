/*
 * Navigates with the Backstack registered in the dependencies under ServiceType.ROUTER. It goes
 * either to the order screen by id or to a container showing an offline state that carries an
 * error message.
 */
package app.offer2

import app.destinations.OfflineState
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.StringArgs
import app.backstack.Backstack
import app.bottomsheet.ServiceType

class OrderRouter(val args: Args) {

    /**
     * Construction throws IllegalArgumentException when no router service is registered or when
     * that service is not a Backstack.
     */
    val navigator = args.dependencies.services.getOrDefault(
        ServiceType.ROUTER,
        null
    ) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val loadingState = MutableStateFlow(false)

    suspend fun navigateToOrder(
        offerId: String,
    ) {
        navigator.navigate("OrderScreen", StringArgs(offerId))
    }

    fun showError(message: String) {
        navigator.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(message), args.dependencies)
        )
    }
}
