package app.state2

/** What the user does on the time picker dialog. */
sealed interface DialogIntent {
    /** Back or a tap beside the dialog. */
    data object Dismiss : DialogIntent
    data object Cancel : DialogIntent
    data object Confirm : DialogIntent
    /** The picker's wheels moved to [hour]:[minute]. */
    data class TimeChanged(val hour: Int, val minute: Int) : DialogIntent
}
