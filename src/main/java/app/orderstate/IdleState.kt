package app.orderstate

/** The scan screen is waiting for something to read (no order screen is being opened). */
object IdleState
