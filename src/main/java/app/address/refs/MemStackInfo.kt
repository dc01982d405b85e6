/*
 * Invoking casts the bound receiver to AddressSearchStore and calls its
 * setDepartureAddressPosition; the other fields only describe the reference, and any other
 * receiver fails the cast.
 */
package app.address.refs

import app.address.search.AddressSearchStore

/** A bound reference to AddressSearchStore.setDepartureAddressPosition (kind 25): the departure was moved. */
class MemStackInfo(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (boundReceiver as AddressSearchStore).setDepartureAddressPosition()
    }
}
