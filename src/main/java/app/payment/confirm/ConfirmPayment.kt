package app.payment.confirm

import app.payment.eventtype.EventKind

/** The payment waits for the rider's confirmation; [supplier] gives the seconds left, read again each second. */
class ConfirmPayment(val supplier: () -> Any?) : EventKind()
