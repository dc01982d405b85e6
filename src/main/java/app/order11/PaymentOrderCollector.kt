package app.order11

import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.order.intent.ItemListPayload
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 may swallow values: while an order id is set, nothing is emitted downstream and only the
 * UI event can fire.
 */
internal class PaymentOrderCollector(val downstream: FlowCollector<Any?>, val owner: OrderUseCase, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // While a real order is selected, post the ids of all payment orders once it awaits payment;
            // otherwise pass the map on unchanged
            val ordersInfo = value as OrdersInfoMapSharedModel
            if (owner.orderRepository.getOrderId() != "-1") {
                val order = ordersInfo.map[owner.orderRepository.getOrderId()]
                // A missing order, or one in any other state, posts nothing for this value.
                if (order != null && order.state == OrderStatus.PAYMENT) {
                    val orderIds = ordersInfo.map.values
                        .filter { it.state == OrderStatus.PAYMENT }
                        .map { it.id }
                    owner.actionReceiver.events.post(ItemListPayload(ArrayList(orderIds)))
                }
            } else {
                this.downstream.emit(value)
            }
        } else {
            // Emit the payment orders that are not in the excluded set
            val ordersInfo = value as OrdersInfoMapSharedModel
            val paymentOrders = ordersInfo.map.values.filter {
                // The excluded set is read for each order, so every check sees its current
                // contents.
                val excludedOrderIds = owner.orderRepository.memory.excludedOrderIds.get()
                it.state == OrderStatus.PAYMENT && !excludedOrderIds.contains(it.id)
            }
            // An empty list is still emitted when no order qualifies.
            this.downstream.emit(paymentOrders)
        }
    }
}
