package app.model5

/**
 * State of a scooter rent's payment, as the rent-payment endpoint reports it. Ending a rent reads
 * the ordinals (app/items/EndRentCoroutine): FAILED (4) reports the failure, CLOSED (5) ends the
 * rent, PAID (6) shows the receipt; keep those three in place.
 */
enum class PaymentState {
    WAIT_PAY,
    WAIT_HOLD,
    WAIT_CLOSE,
    ABORTED,
    FAILED,
    CLOSED,
    PAID,
    UNKNOWN,
}
