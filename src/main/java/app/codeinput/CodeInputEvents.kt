package app.codeinput

/** A tap on the code input: it takes the focus. */
data object CodeInputEvent

/** The code input was closed with its code typed. */
data object CodeInputFinishedEvent
