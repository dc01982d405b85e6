package timepicker

import app.feature.TimeSelectionController
import app.state2.DialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timepicker.event.TimeChanged

/**
 * The time picker screen's store: the time it shows, starting at its controller's selected time
 * (midnight when none), and the intents its screen sends.
 */
class TimePickerViewModel(@JvmField val interactor: TimeSelectionController) {
    private val state = MutableStateFlow(
        DialogState(interactor.selectedTime?.hour ?: 0, interactor.selectedTime?.minute ?: 0)
    )

    @JvmField
    val stateFlowReadOnly: StateFlow<DialogState> = state.asStateFlow()

    /** When the picker leaves the router: the running work of its controller's scope is cancelled. */
    fun cancelAll() {
        interactor.scope.coroutineContext[kotlinx.coroutines.Job]?.children?.forEach { it.cancel(null) }
    }

    /** A time picked on the screen goes to the controller, which may move it to now; the state shows what it kept. */
    fun performIntent(intent: Any?) {
        if (intent is TimeChanged) {
            interactor.onTimeSet(intent.hour, intent.minute)
            interactor.selectedTime?.let { state.value = DialogState(it.hour, it.minute) }
        }
    }
}
