package info.event

/** The info screen's only intent: close. */
object InfoCloseClicked
