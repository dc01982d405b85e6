package app.flow2

import app.order8.OrderViewModel
import app.map.state.MapCenteredState
import kotlinx.coroutines.delay

internal class DelayedAddressUpdateCoroutine(
    private val viewModel: OrderScreenViewModel,
    private val repository: OrderViewModel,
) {

    suspend fun run() {
        viewModel.dispatch(MapCenteredState(false))
        // Waits 50 ms after dispatching the uncentred map state before requesting the address
        // update.
        delay(50)
        val action = DelayedAddressUpdateAction(viewModel, 3)
        repository.updateAddress(action)
    }
}
