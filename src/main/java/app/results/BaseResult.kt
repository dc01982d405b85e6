package app.results

import app.model3.OrdersInfoMapSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The orders' info flow [source] narrowed to one order: kind 1 (the only one built, by the order
 * load's wait) passes on the orders maps that hold the order under [key].
 */
class BaseResult(
    private val source: Flow<*>,
    private val key: String,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            if ((value as OrdersInfoMapSharedModel).map.containsKey(key)) collector.emit(value)
        }
    }
}
