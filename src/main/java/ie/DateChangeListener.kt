package ie

import android.widget.DatePicker
import calendar.CalendarInfo

/**
 * Hands each date the user picks on a DatePicker to [callback] as a CalendarInfo (month zero-based,
 * as DatePicker gives it), with no bounds.
 */
class DateChangeListener(private val callback: (Any?) -> Any?) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        callback(CalendarInfo(year, monthOfYear, dayOfMonth, null, null))
    }
}
