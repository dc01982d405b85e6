/*
 * Passes an order id, together with one key and one value, to the repository's fetchOrder.
 */
package app.order11

class OrderStringUpdate(private val useCase: OrderUseCase, private val orderId: String, private val key: String, private val value: String) {
    suspend operator fun invoke() = useCase.orderRepository.fetchOrder(orderId, key, value)
}
