package timepicker

/** The time picked in the time picker. */
data class PickedTime(val hour: Int, val minute: Int)
