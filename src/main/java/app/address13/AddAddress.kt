package app.address13

/** The stops list's "add a stop" button was pressed. */
object AddAddress : UiEvent()
