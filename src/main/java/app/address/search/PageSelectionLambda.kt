package app.address.search

import app.address8.NewAddressHandler
import app.model3.OrderAddressSharedModel
import ti0.a0_2
import wi0.j1_2
import wi0.w

class PageSelectionLambda(
    val session: AddressSearchStore,
    val enabled: Boolean,
    val item: Any?,
    val callback: NewAddressHandler,
) {
    suspend fun invoke(value: a0_2) {
        val locationState = session.locationFlow.w(value)
        // The flow value must be a j1_2<Boolean>, or the cast throws.
        val visible = (locationState as j1_2<Boolean>).value

        if (visible && enabled) {
            // The callback receives the address nested inside the order address, not the order
            // address itself.
            callback.invoke((item as OrderAddressSharedModel).address)
        } else {
            session.session.secondary.clearFrames()
        }
    }
}
