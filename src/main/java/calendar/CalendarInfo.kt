/*
 * Holds a year, month and day with optional minimum and maximum date values.
 */
package calendar

data class CalendarInfo(
    val year: Int,
    val month: Int,
    val day: Int,
    val minDate: Long?,
    val maxDate: Long?
)
