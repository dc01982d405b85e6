package app.photo

import app.dispatch5.invokeBound
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound one-argument reference (a screen's viewModel::performIntent, or a callback method named
 * by [name]); kind says which call site built it.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? = invokeBound(boundReceiver, name, argument)
}
