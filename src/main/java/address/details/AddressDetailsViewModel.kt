/*
 * Keeps the address details text as observable state, seeded from the address model, together with
 * the component, source point, result callback and address type it was built with.
 */
package address.details

import app.address3.AddressType
import app.address3.DetailsInfo
import app.address3.GeoPoint2
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference

internal class AddressDetailsViewModel(
    val component: AddressDetailsComponent,
    val addressModel: DetailsInfo,
    val addressSource: GeoPoint2,
    val onResult: (Any?) -> Unit,
    val address: AddressType
) : ViewModelScope(), AddressStore {
    val addressState: MutableStateFlow<String> = MutableStateFlow(addressModel.details.orEmpty())
    /**
     * This is the same MutableStateFlow instance as addressState, so a write through either name
     * is seen through both.
     */
    val stateFlow: MutableStateFlow<String> = addressState
    val pendingRequest: AtomicReference<Any?> = AtomicReference(null)

    init {
        // Writes the value the initializer already set, with null details mapped to the empty
        // string, so the state stays the same.
        stateFlow.value = addressModel.details.orEmpty()
    }
}
