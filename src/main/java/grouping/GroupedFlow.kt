package grouping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Screen results handled by an action; the values the action gives that are there (not null) pass on. */
class GroupedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { if (it != null) collector.emit(it) }
    }
}
