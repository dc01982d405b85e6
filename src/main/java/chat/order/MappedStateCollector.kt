package chat.order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind the view model's mapped flows: mode 0 maps chat results to screen events,
 * any other mode looks up the view model's order in the emitted orders map.
 */
internal class MappedStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val useCase: OrderChatViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as app.model3.BaseResult
                // Mapping, including any read-receipt dispatch, runs on Dispatchers.Default; the
                // event is then emitted in the collector's own context.
                val chatEvent = withContext(Dispatchers.Default) {
                    StateMappingLambda(state, useCase).invoke()
                }
                downstream.emit(chatEvent)
            }

            else -> {
                val state = value as app.model3.OrdersInfoMapSharedModel
                // Emits null when the map has no entry for this order id.
                downstream.emit(state.map[useCase.orderId])
            }
        }
    }
}
