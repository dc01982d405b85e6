/*
 * Changes an order's payment method while holding owner.addressesMutex, so concurrent runs go one
 * at a time. It skips the work when the stored selection already matches. Otherwise it delegates
 * the change, reloads the payment methods and emits them on errorEvents, followed by the new
 * selection. If the snapshot reports the order as not found, the available methods are fetched
 * from the repository based on the new option instead.
 */
package app.order11

import app.concurrency.AppDispatchers
import app.model3.ErrorCode
import app.model3.OrderPaymentMethodSharedModel
import app.model3.SharedException
import app.order.intent.PaymentMethodsUpdate
import app.order.intent.SetOrderPaymentMethod
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ReloadOrderRouteJob(
  private val owner: OrderUseCase,
  private val orderId: String,
  private val paymentMethod: OrderPaymentMethodSharedModel,
) {
  suspend operator fun invoke() {
    owner.addressesMutex.withLock {
      val orderPaymentMethod = owner.orderRepository.store.value.map[orderId]?.selectedPayment
      // Both id and kind must match; the same id with a different kind still proceeds.
      if (orderPaymentMethod?.id == paymentMethod.id &&
        orderPaymentMethod?.kind == paymentMethod.kind
      ) {
        // withLock is inline, so this returns from invoke and releases the mutex.
        return
      }

      val paymentOption =
        withContext(AppDispatchers.background) {
          DelegateOrderAction(owner, orderId, paymentMethod)()
        }

      val loadedMethods =
        try {
          withContext(AppDispatchers.background) {
            LoadOrderSnapshot(owner, orderId)()
          }
        } catch (e: SharedException) {
          if (e.exceptionType == ErrorCode.GLA_ORDER_NOT_FOUND) {
            withContext(AppDispatchers.background) {
              owner.orderRepository.getAvailablePaymentMethods(paymentOption as OrderPaymentMethodSharedModel?)
            }
          } else {
            throw e
          }
        }
      owner.actionReceiver.errorEvents.tryEmit(PaymentMethodsUpdate(orderId, loadedMethods as List<Any>))
      owner.actionReceiver.errorEvents.tryEmit(SetOrderPaymentMethod(orderId, paymentOption as OrderPaymentMethodSharedModel))
    }
  }
}
