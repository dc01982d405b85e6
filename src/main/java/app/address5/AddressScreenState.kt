/*
 * Immutable screen state holding the address, whether it is new, and whether delete confirmation
 * shows; toString labels it "State".
 */
package app.address5

import address.model.Address
import state.BaseState

data class AddressScreenState(
    val address: Address,
    val isNewAddress: Boolean,
    val showDeleteConfirmation: Boolean
) : BaseState() {
    override fun toString(): String {
        return "State(address=$address, isNewAddress=$isNewAddress, showDeleteConfirmation=$showDeleteConfirmation)"
    }
}
