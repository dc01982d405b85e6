package app.dispatch5

import app.events3.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A screen's intent handler: the bound reference viewModel::performIntent that the screen content
 * remembers and hands to its composables (kind says which screen built it).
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

    override fun invoke(intent: Any?): Any? {
        (boundReceiver as BaseViewModel).performIntent(intent)
        return Unit
    }
}
