package app.flowwrap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's collecting flow that outlives its failures: an exception from [upstream] ends the
 * collection quietly instead of cancelling the screen's scope ([kind] names the screen).
 */
class WrappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect { collector.emit(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure ends this screen's collection only.
        }
    }
}
