package app.actions2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.destinations.OnlineState
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.network.DisconnectedState
import app.network.NetworkLostState
import app.network.NetworkStatus

/**
 * Shows the connection-error screen while the network is lost and takes it off again once the
 * network is back.
 */
class NetworkStatusHandler(
    private val sessionHandler: Backstack,
    private val serviceRegistry: ServiceRegistry
) {
    suspend operator fun invoke(status: NetworkStatus) {
        val errorScreen = ContainerProvider.getContainer()
        // pushToTop puts the screen among the top frame's pushed screens; topKey names only the frame's root.
        val onTop = sessionHandler.keyListState.value.any { it.key == errorScreen.key }
        if (status is NetworkLostState || status is DisconnectedState) {
            if (!onTop) sessionHandler.pushToTop(errorScreen, NavigationRequest(OnlineState, serviceRegistry))
        } else if (onTop) {
            sessionHandler.popByKey(errorScreen.key)
        }
    }
}
