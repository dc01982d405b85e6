package app.order.intent

/** Asks the app state to start over; SessionController.emitResetIntent sends it on the intent flow. */
object ResetIntent
