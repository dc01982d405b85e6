package app.state2

/** The time picker dialog's state: the time it shows, 24-hour. */
data class DialogState(val hour: Int, val minute: Int) : BaseState()
