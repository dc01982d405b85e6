package motivationstore

import address.model.Address
import app.address4.AddressViewModel
import app.address5.AddressSelection
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation

/** Each loaded address goes into the screen's state, new when the view model has no address id. */
class MotivationContentHandler(
    private val viewModel: AddressViewModel,
    private val store: BaseViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(AddressSelection(value as Address, viewModel.addressId == null))
        return Unit
    }
}
