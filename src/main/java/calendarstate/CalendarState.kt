package calendarstate

import app.state.BaseState
import calendarmode.CalendarMode

/** The calendar screen's state: the date text, whether it may be confirmed, and the mode. */
data class CalendarState(@JvmField val text: String, @JvmField val confirmEnabled: Boolean, @JvmField val mode: CalendarMode) : BaseState()
