package chat.order

import app.model3.OrdersInfoMapSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A chat screen's view of a source [flow]: kind 1 turns the orders map into the chat's own order
 * (null while it is unknown); any other kind passes the values on.
 */
class StateSource(@JvmField val flow: Flow<*>, private val owner: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> flow.map { (it as? OrdersInfoMapSharedModel)?.map?.get((owner as OrderChatViewModel).orderId) }.collect(collector)
            else -> flow.collect(collector)
        }
    }
}

/**
 * The chat as the screen shows it: each value of [flow] goes through [MappedStateCollector] in
 * [mode] (0: a chat result becomes the screen's chat event).
 */
class MappedStateFlow(private val flow: Flow<*>, private val owner: OrderChatViewModel, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MappedStateCollector(collector, owner, mode))
    }
}
