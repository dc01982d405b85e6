package app.timepicker

import android.widget.TimePicker
import app.preorder.TimeInfo

/** Hands each time the user sets on a TimePicker to [callback] as a TimeInfo. */
class TimeChangeListener(private val callback: (Any?) -> Any?) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        callback(TimeInfo(hourOfDay, minute))
    }
}
