package app.payment.eventtype

/** Why the payment dialog at the end of a trip opens: the payment moved to cash, failed, or waits for confirmation. */
abstract class EventKind
