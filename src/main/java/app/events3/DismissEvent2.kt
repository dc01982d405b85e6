package app.events3

/** Tells the splash screen to close (sent to it through the router). */
object DismissEvent2 : BackEvent
