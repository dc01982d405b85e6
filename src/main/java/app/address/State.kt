/*
 * Holds one read-only snapshot of two address fields, the selected AddressType, the loaded list
 * and a details-input flag; addresses returns loadedAddresses itself.
 */
package app.address

import address.AddressField
import address.AddressType
import state.BaseState

data class State(
    val firstAddress: AddressField,
    val secondAddress: AddressField,
    val selectedAddress: AddressType,
    val loadedAddresses: List<AddressField>,
    val isAddressDetailsInputAvailable: Boolean,
): BaseState() {
    /** The places found, as the screen lists them. */
    val addresses: List<AddressField> get() = loadedAddresses
}
