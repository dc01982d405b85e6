package actions

import ordercancel.OrderCancelIntent

/** Text-change callbacks (R8 lambda group): [kind] 21 hands the cancel sheet's comment to [handler]. */
class CallbackLambda(private val kind: Int, private val handler: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            21 -> (handler as (Any?) -> Any?).invoke(OrderCancelIntent.CommentChanged(arg as String))
            else -> throw IllegalStateException("CallbackLambda: no body for kind $kind")
        }
        return Unit
    }
}
