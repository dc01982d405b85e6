package app.payment.event

import app.payment.eventtype.EventKind

/** The card payment failed, so the trip is paid in cash. */
object CashReasonFailedFromCard : EventKind()

/** The account payment failed, so the trip is paid in cash. */
object CashReasonFailedFromAccount : EventKind()

/** No connection to pay online, so the trip is paid in cash. */
object CashReasonInternet : EventKind()

/** As [CashReasonInternet], shown with a close button. */
object CashReasonInternetClose : EventKind()

/** The rider is asked to pay in cash. */
object PayWithCash : EventKind()

/** The payment failed. */
object PaymentFailed : EventKind()

/** The contractor's payment failed. */
object PaymentFailedFromContractor : EventKind()

/** The payment dialog's state: the event kind it shows. */
data class PaymentChangedState(val eventKind: EventKind)
