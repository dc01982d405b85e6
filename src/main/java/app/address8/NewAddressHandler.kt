/*
 * Callback for a newly created address: it dispatches that address as the selected field value,
 * then asks for the NoLocation type.
 */
package app.address8

import app.address.search2.AddressFieldSelected
import app.address.search2.AddressTypeRequested
import app.address9.NoLocation
import app.model3.AddressSharedModel

// selects the new address in its field and requests NoLocation

class NewAddressHandler(
    val host: AddressViewModel,
    val kind: Int
) : (AddressSharedModel) -> Unit {

    override fun invoke(newAddress: AddressSharedModel): Unit {

        // Both branches dispatch the same two events, so kind does not change the outcome.
        when (kind) {
            0 -> {
                host.dispatch(AddressFieldSelected(newAddress.id, newAddress.name))
                host.dispatch(AddressTypeRequested(NoLocation))
            }

            else -> {
                host.dispatch(AddressFieldSelected(newAddress.id, newAddress.name))
                host.dispatch(AddressTypeRequested(NoLocation))
            }
        }
    }
}
