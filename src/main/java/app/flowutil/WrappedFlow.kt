package app.flowutil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/** A flow run off the main thread: kind 5 moves its upstream to the default dispatcher. */
class WrappedFlow(private val flow: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> flow.flowOn(Dispatchers.Default).collect(collector)
            else -> flow.collect(collector)
        }
    }
}
