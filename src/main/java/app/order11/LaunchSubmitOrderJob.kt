/*
 * Runs order submission on the IO dispatcher: it copies the order stored under "-1" in
 * OrderUseCase, may attach bonuses from the payment state, cancels the repository's stored active
 * job and then creates the order. Success and failure both end by emitting NoopEvent on
 * errorEvents, and failures still reach the caller.
 */
package app.order11

import app.di.LogHelper
import app.model3.ErrorCode
import app.model3.SharedException
import app.order.intent.CheckoutClosedEvent
import app.order.intent.CreatedOrderResult
import app.order.intent.NoopEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the current order using [OrderRepository.createOrder] and posts the result;
 * on error closes checkout if the B2B payment method is unavailable, logs the error and rethrows it
 */
internal class LaunchSubmitOrderJob(private val owner: OrderUseCase) {
  suspend operator fun invoke() =
    withContext(Dispatchers.IO) {
      try {
        val orderAdapter = owner.orderRepository
        // A missing order raises IllegalStateException here, which the catch below logs and
        // rethrows.
        val orderState =
          owner.getOrderInfo("-1")
            ?: error("Order State is null")
        val order = orderState.copy()
        val paymentData = owner.paymentsRepository.paymentUpdateState.value
        val bonuses = paymentData?.min
        // Bonuses apply only when the state is enabled and min is set; enabled with min 100 sends
        // bonuses 100, disabled sends the order unchanged.
        val canUseBonuses = owner.paymentsRepository.paymentUpdateState.value?.isEnabled == true && bonuses != null
        val orderForCreate =
          if (canUseBonuses) {
            order.copy(bonuses = bonuses)
          } else {
            order
          }

        // Nothing here stores a new job after the cancel.
        orderAdapter.memory.activeJob.get()?.cancel(null)

        val result = orderAdapter.createOrder(orderForCreate)
        owner.actionReceiver.errorEvents.tryEmit(CreatedOrderResult(orderForCreate, result))
        result
      } catch (e: Exception) {
        if (e is SharedException &&
          e.exceptionType == ErrorCode.B2B_PAYMENT_METHOD_UNAVAILABLE
        ) {
          owner.actionReceiver.publishShowEvent(CheckoutClosedEvent)
        }

        LogHelper.log(6, e.stackTraceToString(), null)

        throw e
      } finally {
        owner.actionReceiver.errorEvents.tryEmit(NoopEvent)
      }
    }
}
