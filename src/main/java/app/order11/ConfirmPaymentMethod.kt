/*
 * Confirms the chosen payment method for a stored order. It validates the order, sends the payment
 * request on the background dispatcher, and then posts an intent that disables the order. Any
 * failed check throws IllegalStateException before a request goes out.
 */
package app.order11

import app.coroutines.AppDispatchers
import app.model3.OrderStatus
import app.model3.OrderFlowStep
import app.order.intent.SetOrderEnabled
import app.model3.UsedBonusesInfoSharedModel
import app.model3.PaymentMethodBase
import kotlinx.coroutines.withContext

class ConfirmPaymentMethod(
    private val orderId: String,
    private val orderManager: OrderUseCase,
    private val paymentMethod: PaymentMethodBase,
    private val amount: UsedBonusesInfoSharedModel?,
) {
    suspend operator fun invoke() {
        check(orderId != "-1") { "confirmPaymentMethod not allowed for orderCreationId" }

        // The lookup reads a copy of the store's map taken at this moment, and a missing id throws
        // instead of continuing.
        val orderInfo =
            orderManager.orderRepository.store.value.map.toMap()
                .getOrElse(orderId) {
                    error("confirmPaymentMethod: orderState wit id:${orderId} not found")
                }
        val orderState = orderInfo.state
        check(orderState == OrderStatus.PAYMENT) {
            "Can't change payment in state=${orderState}"
        }
        val paymentConfirmationState = orderInfo.paymentInfo.paymentConfirmationState
        // Only WAIT and CONFIRMED block a new request, and every other step lets it go ahead.
        check(paymentConfirmationState != OrderFlowStep.WAIT
                && paymentConfirmationState != OrderFlowStep.CONFIRMED
        ) {
            "Can't confirm payment in paymentConfirmationState=${orderInfo.paymentInfo.paymentConfirmationState}"
        }
        withContext(AppDispatchers.background) {
            SendPaymentRequest(
                orderManager,
                orderId,
                orderInfo,
                paymentMethod,
                amount
            ).invoke()
        }
        // This runs only after the request returns normally, so if the request throws, no intent
        // is posted.
        val setEnabled = SetOrderEnabled(
            orderId = orderId,
            enabled = false,
        )
        orderManager.actionReceiver.intents.post(
            setEnabled
        )
    }
}
