/*
 * Event pairing an optional list of selected items with address ids.
 */
package app.address.search2

class AddressesSelected(
    val selectedAddress: List<Any?>?,
    val addressesIds: List<String>
) : Event()
