package app.streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow a screen's view model ([owner]) builds over one of its use cases' states; [kind] is the
 * index the view model builds it with. Every kind passes the values on as they come.
 */
class ScopedFlow(private val upstream: Flow<*>, val owner: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}

/** One stage of a screen's flow chain; [kind] is the index it is built with. It passes the values on. */
class StageFlow(private val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
