package selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The selected entry of a state that holds a list and a selection. 2: the payment state; a list
 * value gives its first entry, any other value passes on.
 */
class SelectedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is List<*>) it.firstOrNull() else it) }
    }
}
