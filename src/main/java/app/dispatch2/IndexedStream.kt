package app.dispatch2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The argument stream a screen's store reads, tagged with the store's [index]; values pass on as
 * they come from [upstream].
 */
class IndexedStream(private val upstream: Flow<*>, @JvmField val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
