package app.payment

import app.payment.action.PaymentAction

/** What the payment screen opens with: the services of the screen it is opened from, the order and what to do. */
data class PaymentScreenArgs(
    val screenId: Any?,
    val orderId: String,
    val action: PaymentAction,
)
