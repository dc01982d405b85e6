package adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operators of the screens' stores, grouped under one class; the index picks the operator.
 * 14: onEach: runs [action] (a suspend (value) -> Unit) on each value of [upstream], then passes the value on.
 */
class FlowAdapter(private val kind: Int, private val upstream: Flow<*>, private val action: Function2<*, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            14 -> {
                val onEach = action as suspend (Any?) -> Any?
                upstream.collect { value ->
                    onEach(value)
                    collector.emit(value)
                }
            }
            else -> throw IllegalStateException("FlowAdapter: no operator for index $kind")
        }
    }
}
