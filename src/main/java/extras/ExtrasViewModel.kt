package extras

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import extrasdomain.ExtrasInteractor
import extrasui.ExtrasCleared
import extrasui.ExtrasState
import extrasui.ExtrasTextChange
import kotlin.coroutines.Continuation

/** The order extras screen's view model; its intents are handled by ReceiverDispatcher kind 9. */
class ExtrasViewModel(initial: ExtrasState, interactor: ExtrasInteractor) : BaseViewModel(initial, reducer, interactor) {
    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as ExtrasState
            when (action) {
                is ExtrasTextChange -> s.copy(details = action.text)
                is ExtrasCleared -> s.copy(details = "")
                else -> s
            }
        }
    }
}

/** Drops the options staged for the order once its extras are cleared. */
class ExtrasClearJob(private val vm: ExtrasViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        val orderId = (vm.state.value as ExtrasState).orderId
        (vm.interactor as ExtrasInteractor).repository.stagedOptions.remove(orderId)
    }
}
