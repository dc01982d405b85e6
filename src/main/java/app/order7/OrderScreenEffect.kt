/*
 * Sends a QR code event to the order screen through the view model's router. It then pops the
 * order screen route by its key.
 */
package app.order7

import app.events3.AbstractCollection2
import app.events3.AddressStore
import app.events3.QrCodeEvent

class OrderScreenEffect(
    val viewModel: OrderScreenViewModel,
    val requestCode: Int?,
) : AbstractCollection2(), AddressStore {

    suspend fun openOrderScreen(
        event: QrCodeEvent
    ) {

        viewModel.router.emitTo("OrderScreen", event)
        val key = orderScreenRoute.key
        // Popping runs only after emitTo returns, so the event is sent before the route is
        // removed.
        viewModel.router.popByKey(key)
    }
}
