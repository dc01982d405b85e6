package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A use case's flow as a screen's store reads it. 17: only the values that are there (nulls are
 * dropped); every other kind passes each value on.
 */
class FlowWrapper<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            if (kind != 17 || value != null) collector.emit(value)
        }
    }
}
