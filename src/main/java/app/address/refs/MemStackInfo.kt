package app.address.refs

import app.address.search.AddressSearchStore
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to AddressSearchStore.setDepartureAddressPosition (kind 25): the departure was moved. */
class MemStackInfo(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (boundReceiver as AddressSearchStore).setDepartureAddressPosition()
    }
}
