package app.dispatch5

import app.events3.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A screen's intent handler: the bound reference (viewModel::performIntent, or another one-argument
 * method named by [name]) that the screen content remembers and hands to its composables; kind
 * says which screen built it.
 */
class ActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(intent: Any?): Any? = invokeBound(boundReceiver, name, intent)
}

/** Calls the one-argument method [name] of [target] with [argument], as a bound reference does. */
internal fun invokeBound(target: Any?, name: String, argument: Any?): Any? {
    if (target is BaseViewModel && name == "performIntent") {
        target.performIntent(argument)
        return Unit
    }
    val method = target!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }
    return method.invoke(target, argument) ?: Unit
}
