package datepicker.sheet

import app.dispatch3.ScreenKey
import datepicker.DatePickerParams

/** The date picker sheet. */
object DatePickerSheet {
    private val key = ScreenKey("date_picker")

    fun screenKey(): ScreenKey = key
}

/** [onDatePicked] gets the picked date as a Calendar. */
class DatePickerSheetParams(@JvmField val origin: Any?, @JvmField val picker: DatePickerParams, @JvmField val onDatePicked: Function1<Any?, *>)
