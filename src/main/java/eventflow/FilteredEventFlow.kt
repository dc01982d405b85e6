package eventflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the upstream's events picked by kind. 17: the events that are there (nulls are
 * dropped), as MainActivity hands them to a launcher.
 */
class FilteredEventFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            17 -> upstream.collect { if (it != null) collector.emit(it) }
            else -> throw IllegalStateException("FilteredEventFlow: no body for kind $kind")
        }
    }
}
