/*
 * Fetches available payment methods from the repository for the given, possibly null, payment
 * method.
 */
package app.order11

import app.model3.OrderPaymentMethodSharedModel

class LoadOrderAddressJob(
    private val owner: OrderUseCase,
    private val address: OrderPaymentMethodSharedModel?,
) {
    suspend fun run() = owner.orderRepository.getAvailablePaymentMethods(address)
}
