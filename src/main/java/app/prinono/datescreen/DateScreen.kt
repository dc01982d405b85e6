package app.prinono.datescreen

import app.dispatch3.ScreenKey
import app.prinono.datepicker.DatePickerArgs

/** The date picker sheet's arguments: the screen arguments, where it starts and what gets the picked day. */
class DateScreenArgs(@JvmField val arguments: Any?, @JvmField val picker: DatePickerArgs, @JvmField val onPicked: (Any?) -> Unit)

/** The date picker sheet's key. */
object DateScreen {
    private val key = lazy { ScreenKey("prinono_date") }

    fun screen(): ScreenKey = key.value
}
