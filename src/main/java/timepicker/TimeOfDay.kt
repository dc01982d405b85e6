package timepicker

/** A time of day, hour 0-23 and minute 0-59. */
data class TimeOfDay(val hour: Int, val minute: Int)
