/*
 * Turns off the helmet requirement and marks payment ready, waits 50 ms, then reads the order's
 * departure position. It hands that position to the order view model even when it is null, and
 * moves the map there only when it exists.
 */
package app.flow2

import app.map.state.PaymentReadyState
import app.map.state.SetHelmetRequiredEvent
import app.model2.GeoPosition
import kotlinx.coroutines.delay

internal class AddressPollCoroutine(
    private val viewModel: OrderScreenViewModel,
) {

    private var pendingAddress: GeoPosition? = null

    suspend fun run() {
        viewModel.dispatch(SetHelmetRequiredEvent(false))
        viewModel.dispatch(PaymentReadyState(true))
        delay(50)
        pendingAddress = viewModel.orderViewModel.getOrderInfo()?.departureAddress?.position
        viewModel.orderViewModel.handlePosition(pendingAddress)
        pendingAddress?.let {
            viewModel.showLocation(it)
        }
    }
}
