/*
 * Forwards a payment-method update for one order to the order repository and returns whatever that
 * call yields, typed only as Any?.
 */
package app.order11

import app.model3.OrderPaymentMethodSharedModel

class DelegateOrderAction(
    private val orderManager: OrderUseCase,
    private val orderId: String,
    private val request: OrderPaymentMethodSharedModel
) {
    suspend operator fun invoke(): Any? {
        return orderManager.orderRepository.updatePaymentMethod(
            orderId = orderId,
            optionsFromOrder = request
        )
    }
}
