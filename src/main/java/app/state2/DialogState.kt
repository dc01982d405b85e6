package app.state2

import timepicker.TimeOfDay

/** The time picker dialog's state: the time it shows, 24-hour. */
data class DialogState(val hour: Int, val minute: Int) : BaseState() {
    /** The time the picker is set to. */
    val data: TimeOfDay? get() = TimeOfDay(hour, minute)

    /** The picker's format: true for the 24-hour clock, which this dialog always uses. */
    val config: Boolean? get() = true

    /** Confirm is enabled once the picker holds a time. */
    val isReady: Boolean get() = data != null
}
