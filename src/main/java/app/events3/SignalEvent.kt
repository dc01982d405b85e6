package app.events3

/** A bare signal passed along the event streams, carrying no data. */
data object SignalEvent
