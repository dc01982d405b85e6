package timepicker.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import timepicker.TimeOfDay

/** The time picker's router: [time] is the time it holds, handed to [onTimeSelected] on confirm. */
class TimePickerRouter(
    navigation: ScreenNavigation<Any?>,
    @JvmField var time: TimeOfDay,
    @JvmField val onTimeSelected: ((TimeOfDay) -> Unit)?,
) : ScreenRouter<Any?>(navigation)
