/*
 * Builds three callbacks for the order screen and runs OrderDispatchCoroutine with them on the
 * Default dispatcher, suspending until it finishes. The single-address callback is ActionRouter
 * case 0, which moves the map to the current order's departure position.
 */
package app.flow2

import app.connection.ReferenceDelegate
import app.order8.OrderDispatchCoroutine
import app.order8.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddressCallbacksCoroutine(
    private val viewModel: OrderScreenViewModel,
) {

    suspend fun run() {
        val repository: OrderViewModel = viewModel.orderViewModel

        val onSetAddress = ReferenceDelegate(viewModel, 11)
        val onSingleAddress = ActionRouter(0, viewModel)
        val onDepartureChanged = ReferenceDelegate(viewModel, 12)
        withContext(Dispatchers.Default) {
            OrderDispatchCoroutine(
                repository,
                onDepartureChanged,
                onSetAddress,
                onSingleAddress
            ).run()
        }
    }
}
