// Stand-in for ti0.t1_2: R8's name for kotlinx.coroutines' scope coroutine of a scoped flow operator
// (FlowCoroutine), bound to the continuation of the collect call that starts it.
package ti0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class t1_2(@JvmField val context: CoroutineContext, @JvmField val uCont: Continuation<Any?>, @JvmField val mode: Int)
