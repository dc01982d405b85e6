package app.events

/** The user dismissed the current sheet or dialog. */
data object DismissEvent
