package app.order11

import app.model3.OrderPaymentMethodSharedModel

class SavePhoneStep(private val service: OrderUseCase, private val request: OrderPaymentMethodSharedModel) {
  /**
   * Makes the request's method (its kind and id) the client's payment method (POST …/payment-methods).
   */
  suspend operator fun invoke() = service.orderRepository.api.selectPaymentMethod(request.kind.value, request.id)
}
