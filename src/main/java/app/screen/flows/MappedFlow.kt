package app.screen.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A screen's view of [source]: kind 4 turns the order draft's price (a haggle variant) into the
 * text its summary shows, null while there is no price; other kinds pass the values on.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> source.map { (it as pricing.HaggleVariant?)?.moneyFormat }.collect(collector)
            else -> source.collect(collector)
        }
    }
}
