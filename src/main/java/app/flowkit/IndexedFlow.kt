package app.flowkit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's state flow as its view model reads it. 17: only the values that are there (nulls are
 * dropped); every other kind passes each value on.
 */
class IndexedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 17 || value != null) collector.emit(value)
        }
    }
}
