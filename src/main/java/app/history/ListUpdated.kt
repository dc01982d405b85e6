package app.history

/** Signals that a page of the ride history list has been stored. */
object ListUpdated
