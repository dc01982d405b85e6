package calendarmode

/** How the calendar screen shows its dates. */
sealed class CalendarMode

object DefaultMode : CalendarMode()
