package app.paymentevents

/** What an order's receipt payment state tells the order screen. */
sealed interface PaymentEvent

/** The payment is waiting to start. */
data object EventOpen : PaymentEvent

/** The payment is going on. */
data object EventPing : PaymentEvent

/** The payment went through. */
data object EventPong : PaymentEvent

/** The payment failed. */
data object EventFailure : PaymentEvent
