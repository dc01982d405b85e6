/*
 * Each call either hands the order address's inner address to callback or clears the secondary
 * frames. It hands it over only when the location state reads true and enabled is set.
 */
package app.address.search

import app.address8.NewAddressHandler
import app.model3.OrderAddressSharedModel
import ti0.a0_2
import wi0.w
import kotlinx.coroutines.flow.StateFlow

class PageSelectionLambda(
    val session: AddressSearchStore,
    val enabled: Boolean,
    val item: Any?,
    val callback: NewAddressHandler,
) {
    suspend fun invoke(value: a0_2) {
        val locationState = session.locationFlow.w(value)
        // The flow value must be a StateFlow<Boolean>, or the cast throws.
        val visible = (locationState as StateFlow<Boolean>).value

        if (visible && enabled) {
            callback.invoke((item as OrderAddressSharedModel).address)
        } else {
            session.session.secondary.clearFrames()
        }
    }
}
