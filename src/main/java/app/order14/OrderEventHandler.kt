/*
 * Turns each OrderEvent into a screen change or a view-model action. SomethingWentWrongError
 * pushes an offline state that carries the error's stack trace. OpenOrders pushes the online
 * state, and Close dispatches a dismiss action to the view model. Both navigation cases push onto
 * the top of the container from ContainerProvider, using the bonuses router's navigator and its
 * navigation dependencies.
 */
package app.order14

import app.codeinput.CodeInputAction
import app.contracts.OrderEvent
import app.contracts.SomethingWentWrongError
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import app.destinations.OnlineState
import bonuses.BonusesViewModel

class OrderEventHandler(
    private val dependencies: BonusesViewModel,
    private val viewModel: OrderViewModel
) {
    suspend fun handle(event: OrderEvent) {
        when (event) {
            is SomethingWentWrongError -> {
                // The stack trace is the only data taken from the event into the offline state.
                val stackTrace = event.stackTrace

                dependencies.bonusesRouter.navigator.pushToTop(
                    ContainerProvider.getContainer(),
                    NavigationRequest(
                        OfflineState(stackTrace),
                        dependencies.bonusesRouter.navigationDependencies
                    )
                )
            }

            OrderEvent.OpenOrders -> dependencies.bonusesRouter.navigator.pushToTop(
                ContainerProvider.getContainer(),
                NavigationRequest(
                    OnlineState,
                    dependencies.bonusesRouter.navigationDependencies
                )
            )

            // Close needs no navigation here; the view model handles the dismiss action.
            OrderEvent.Close -> viewModel.dispatch(CodeInputAction.Dismiss)
        }
    }
}
