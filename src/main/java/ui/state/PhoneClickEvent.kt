package ui.state

/** A tap on the phone row: the phone entry takes the focus. */
data object PhoneEvent
