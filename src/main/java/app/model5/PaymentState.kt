package app.model5

/**
 * State of a scooter rent's payment, as the rent-payment endpoint reports it.
 */
enum class PaymentState {
    WAIT_PAY,
    PAID,
    WAIT_HOLD,
    ABORTED,
    WAIT_CLOSE,
    CLOSED,
    FAILED,
}
