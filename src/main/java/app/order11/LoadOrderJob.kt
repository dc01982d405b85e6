/*
 * Fetches the costs of one order from the order repository.
 */
package app.order11

class LoadOrderJob(
    private val owner: OrderUseCase,
    private val orderId: String,
) {
    suspend fun run() = owner.orderRepository.getOrderCosts(orderId)
}
