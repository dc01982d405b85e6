/*
 * Asks the order repository for an order's payment methods and returns the result untyped.
 */
package app.order11

class LoadOrderSnapshot(
    private val orderManager: OrderUseCase,
    private val orderId: String
) {
    suspend operator fun invoke(): Any? {
        return orderManager.orderRepository.getPaymentMethods(
            orderId = orderId,
        )
    }
}
