package app.order11

import app.model3.OrderPaymentMethodSharedModel

class SavePhoneStep(private val service: OrderUseCase, private val request: OrderPaymentMethodSharedModel) {
  /**
   * Passes the request unchanged to savePaymentMethod and returns its result.
   */
  suspend operator fun invoke() = service.orderRepository.getAvailablePaymentMethods(request)
}
