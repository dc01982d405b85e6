package app.order4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The order's derived flows: each value of [upstream] goes through [OrderFlowMapper] of the same
 * [kind] (0: whether the order is new, 1: its options, 2: the options as menu rows).
 */
internal class OrderFlow(
    private val upstream: Flow<*>,
    private val owner: OrderViewModel,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).collect(OrderFlowMapper(collector, owner, kind))
    }
}
