package app.family

/** What the order confirmation's payment screen reports back. */
sealed class ScreenState

/** The payment failed. */
object PaymentFailedEvent : ScreenState()

/** The contractor's payment failed. */
object PaymentFailedFromContractorEvent : ScreenState()

/** The payment waits for the rider's confirmation; [payload] gives the seconds left. */
class ConfirmPaymentEvent(val payload: () -> Any?) : ScreenState()

/** No connection to pay online, so the trip is paid in cash (shown with a close button). */
object CashReasonInternetCloseEvent : ScreenState()
