package app.address.callback

import app.address.search.AddressSearchStore
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to AddressSearchStore.invokeSetAddressCallback (kinds 16 and 17: the stop
 * changed on the route stops screen or on the departure's map): hands the stop and its index on.
 */
class AddressCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Int) -> Unit {
    override fun invoke(address: Any?, index: Int) {
        (boundReceiver as AddressSearchStore).invokeSetAddressCallback(address, index)
    }
}
