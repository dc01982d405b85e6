/*
 * Fetches payment methods for the order id carried by a RateOrderAction.
 */
package app.order11

import app.order.intent.RateOrderAction

class LoadOrderByIdJob(
    private val owner: OrderUseCase,
    private val request: RateOrderAction,
) {
    suspend fun run() = owner.orderRepository.getPaymentMethods(request.orderId)
}
