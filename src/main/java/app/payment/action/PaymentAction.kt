package app.payment.action

/** What the payment screen is opened to do. */
enum class PaymentAction {
    OPEN_PASS_THROUGH_PAYMENT_SCREEN,
}
