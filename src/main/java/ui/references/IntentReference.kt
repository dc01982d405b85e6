package ui.references

import kotlin.jvm.internal.j_2

/**
 * A function reference to a screen store's performIntent; [kind] 27 is the order-canceled screen's
 * store. A receiver of another type fails with ClassCastException.
 */
class IntentReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(intent: Any?): Any? {
        (receiver as ordercanceled.OrderCanceledViewModel).performIntent(intent)
        return Unit
    }
}
