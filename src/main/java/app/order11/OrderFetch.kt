/*
 * Returns the repository's payment status for this order's id.
 */
package app.order11

import app.model3.OrderInfoSharedModel

class OrderFetch(
    private val useCase: OrderUseCase,
    private val order: OrderInfoSharedModel
) {
    suspend operator fun invoke() = useCase.orderRepository.getPaymentStatus(order.orderId)
}
