@file:JvmName("InvokeAndRethrow")
// Stands in for kotlinx.coroutines' startUndispatchedOrReturn under the app name FlowWrapper calls
// it by: runs [block] in a coroutine scope bound to [coroutine]'s continuation and returns its
// result, or COROUTINE_SUSPENDED when it suspends; a failure of the block is rethrown to the caller.
package app.ui5

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ti0.t1_2

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun invokeAndRethrow(coroutine: t1_2, receiver: Any?, block: Any): Any? =
    suspend { coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) } }
        .startCoroutineUninterceptedOrReturn(coroutine.uCont)
