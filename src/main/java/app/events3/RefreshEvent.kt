package app.events3

/** Sent to the order screen when the scooter booking asks it to refresh its state. */
object RefreshEvent : EventMarker
