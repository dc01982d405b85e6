package app.order.intent

/** Tells the listeners that the orders' ETag was received, so they read the orders afresh. */
object EtagReceiveTrigger
