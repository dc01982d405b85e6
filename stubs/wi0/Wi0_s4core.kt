// Stand-in for wi0.g: R8's name for kotlinx.coroutines' internal catchImpl, which collects a flow
// into a collector and returns the exception the upstream threw (null when it completed), while an
// exception thrown by the collector itself, or a cancellation, is rethrown.
@file:JvmName("Wi0S4core")
package wi0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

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
