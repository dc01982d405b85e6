package app.payment.model

/** Which flow opened the payment sheet, so its result goes back to that flow. */
enum class PaymentOrigin {
    SCOOTERS,
}
