package appevents

/** An order was cancelled by the user. */
data class OrderCancelled(val orderId: Any?)

/** A text was submitted in a sheet. */
data class TextSubmitted(val text: String)
