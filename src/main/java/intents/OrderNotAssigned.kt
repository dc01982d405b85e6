package intents

/** Sent when the tracked order has no driver assigned yet. */
data object OrderNotAssigned
