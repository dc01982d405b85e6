/*
 * Pairs an address type with optional text; toString labels it "State", not AddressState.
 */
package app.address.state

import app.address3.AddressType
import app.base.BaseState

data class AddressState(
    val addressType: AddressType,
    val text: String?
): BaseState() {

    override fun toString(): String = "State(addressType=$addressType, text=$text)"
}
