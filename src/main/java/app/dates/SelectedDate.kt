package app.dates

/** A date picked in the date dialog; [month] zero-based. */
data class SelectedDate(val year: Int, val month: Int, val day: Int)
