/*
 * Fetches payment methods for one order id from the repository.
 */
package app.order11

class LoadOrdersJob(
    private val owner: OrderUseCase,
    private val orderId: String,
) {
    suspend fun run() = owner.orderRepository.getPaymentMethods(orderId)
}
