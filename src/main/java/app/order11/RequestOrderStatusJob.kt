/*
 * Requests payment info for an order, using the order's xLocation as the query.
 */
package app.order11

import app.model3.OrderInfoSharedModel

class RequestOrderStatusJob(
    private val owner: OrderUseCase,
    private val order: OrderInfoSharedModel,
) {
    suspend fun run() = owner.orderRepository.getPaymentInfo(
        orderId = order.orderId,
        query = order.xLocation,
    )
}
