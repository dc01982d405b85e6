package paymentsource

/** The payment screen a payment flow opens on. */
enum class PaymentSource {
    CONFIRM_PAYMENT_SCREEN
}
