/*
 * State holding a list of addresses, with a shortened string form.
 */
package app.addresses

import app.state.BaseState

data class AddressesState(val addresses: List<AddressItem>): BaseState() {
    override fun toString(): String = "State(addresses=$addresses)"
}
