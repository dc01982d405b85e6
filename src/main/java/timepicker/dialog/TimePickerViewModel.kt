package timepicker.dialog

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import timepicker.TimeOfDay

/** The time picker's store: [selectedTime] gets each time the wheels move to. */
class TimePickerViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope) {
    @JvmField
    val selectedTime = MutableSharedFlow<TimeOfDay>(replay = 1, extraBufferCapacity = 16)
}
