package app.dispatch2

import app.events3.BaseViewModel

/**
 * The bound reference `viewModel::performIntent` that the content lambdas remember and hand to a
 * screen: invoking it sends the screen's intent to its view model. [kind] tells the references
 * apart (one per screen).
 */
class PerformIntentReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? {
        when (val receiver = boundReceiver) {
            is mvi.MviViewModel -> receiver.performIntent(intent)
            else -> (receiver as BaseViewModel).performIntent(intent)
        }
        return Unit
    }
}
