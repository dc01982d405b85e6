package flowfilters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that passes on the values of [upstream] that [kind] lets through: 17 drops nulls. */
class FilteredFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val passes = when (kind) {
                17 -> value != null
                else -> throw IllegalArgumentException("No filter of kind $kind")
            }
            if (passes) collector.emit(value)
        }
    }
}
