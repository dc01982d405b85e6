/*
 * Makes a stored receiver callable as a plain no-argument function that opens its connection-error
 * navigation; invoke reads only boundReceiver, the other fields are just kept.
 */
package app.amount.interactor

import app.order.store.OrderNavigation

/** A bound reference to OrderNavigation.navigateToConnectionError (kind 6). */
class ConnectionErrorRef(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : () -> Unit {
    /**
     * The cast throws when boundReceiver is null or not an OrderNavigation.
     */
    override fun invoke() {
        (boundReceiver as OrderNavigation).navigateToConnectionError()
    }
}
