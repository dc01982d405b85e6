@file:JvmName("Wi0")
// Stand-in for wi0.g: R8's name for kotlinx.coroutines' internal catchImpl, which collects a flow
// into a collector and returns the exception the upstream threw (null when it completed), while an
// exception thrown by the collector itself, or a cancellation, is rethrown.
package wi0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

suspend fun <T> Flow<T>.g(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        if (e === fromDownstream || e is CancellationException) throw e
        return e
    }
    return null
}

// Stand-in for wi0.b1_2: R8's name for kotlinx.coroutines' SharingStarted companion; a(n) picks the
// sharing start by its index (0 eagerly, 1 lazily, 2 while subscribed), handing on to the real ones.
object b1_2 {
    @JvmStatic
    fun a(kind: Int): SharingStarted = when (kind) {
        0 -> SharingStarted.Eagerly
        1 -> SharingStarted.Lazily
        else -> SharingStarted.WhileSubscribed()
    }
}

// Stand-in for an R8 name in kotlinx.coroutines.flow (wi0): w(scope) is Flow.stateIn(scope),
// the suspending form that waits for the first value; it hands on to the real library.

suspend fun <T> Flow<T>.w(scope: CoroutineScope): StateFlow<T> = stateIn(scope)
