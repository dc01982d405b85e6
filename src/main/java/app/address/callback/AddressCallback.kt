package app.address.callback

import app.address.search.AddressSearchStore

/**
 * A bound reference to AddressSearchStore.invokeSetAddressCallback (kinds 16 and 17: the stop
 * changed on the route stops screen or on the departure's map): hands the stop and its index on.
 */
class AddressCallback(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(address: Any?, index: Int) {
        (boundReceiver as AddressSearchStore).invokeSetAddressCallback(address, index)
    }
}
