package transforms

import kotlin.coroutines.Continuation

/**
 * A value stage of a screen's flows, in the form [flow.Streams.mapEach] calls (a suspending
 * function of the value); [kind] is the index it is built with (21: the route screen's markers).
 * It hands each value on unchanged, without suspending.
 */
class Transform(@JvmField val kind: Int) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = value
}
