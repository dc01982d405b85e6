/*
 * Adds order ids to the repository memory's set of orders awaiting payment, taking them from a
 * list payload or an item-list payload. Other payload types change nothing.
 */
package app.order11

import app.model3.OrderStatus
import app.order.intent.ValuePayloadBase
import app.order.intent.ItemListPayload
import app.order.intent.ListPayload

class PaymentTypesUpdater(
    private val event: ValuePayloadBase,
    private val orderManager: OrderUseCase
) {
    suspend operator fun invoke() {
        when (event) {
            is ListPayload -> {
                // The set is read, copied, added to and written back, so ids are only added here,
                // never removed, and duplicates collapse.
                val paymentAwaitingOrderIds =
                    orderManager.orderRepository.memory.paymentAwaitingOrderIds.get()
                        .toMutableSet()
                (event.values as List<app.model3.ShortOrderInfoSharedModel>).filter {
                    // For example, a stored {a} with short orders b in PAYMENT and c in another
                    // state becomes {a, b}.
                    it.state == OrderStatus.PAYMENT
                }.forEach {
                    paymentAwaitingOrderIds.add(it.orderId)
                }
                orderManager.orderRepository.memory.paymentAwaitingOrderIds.set(paymentAwaitingOrderIds)
            }

            is ItemListPayload -> {
                val paymentAwaitingOrderIds =
                    orderManager.orderRepository.memory.paymentAwaitingOrderIds.get()
                        .toMutableSet()
                // Every item is added with no state filter.
                paymentAwaitingOrderIds.addAll(event.items as List<String>)
                orderManager.orderRepository.memory.paymentAwaitingOrderIds.set(paymentAwaitingOrderIds)
            }
        }
    }
}
