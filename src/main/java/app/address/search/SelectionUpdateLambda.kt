/*
 * Makes the same choice as PageSelectionLambda but passes the item itself to callback as an
 * AddressSharedModel. When the location state is false or enabled is off, it clears the secondary
 * frames instead.
 */
package app.address.search

import app.address8.NewAddressHandler
import app.model3.AddressSharedModel
import ti0.a0_2
import wi0.w
import kotlinx.coroutines.flow.StateFlow

class SelectionUpdateLambda(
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
            callback.invoke(item as AddressSharedModel)
        } else {
            session.session.secondary.clearFrames()
        }
    }
}
