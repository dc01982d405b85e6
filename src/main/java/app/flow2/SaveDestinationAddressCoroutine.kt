/*
 * Takes the help flag from a ShowHelpEvent and emits it on the order sender's backstack, addressed
 * to the key of the current order container. Any other AppEvent makes the cast throw, and the
 * sender's backstack must be a Backstack.
 */
package app.flow2

import app.backstack.Backstack
import app.map.state.AppEvent
import app.map.state.ShowHelpEvent
import app.order12.OrderContainerProvider
import app.order8.OrderViewModel

internal class SaveDestinationAddressCoroutine(
    private val viewModel: OrderScreenViewModel,
    private val state: AppEvent,
) {

    suspend fun run() {
        val repo: OrderViewModel = viewModel.orderViewModel

        val enabled = (state as ShowHelpEvent).help
        val sender = repo.sender
        val container = OrderContainerProvider.getContainer()
        val key = container.key
        (sender.backstack as Backstack).emitTo(
            key,
            enabled
        )
    }

}
