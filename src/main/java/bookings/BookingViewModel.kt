package bookings

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import app.history2.CancelStartedChange
import app.history2.DialogChange
import app.history2.ExpandedChange
import app.history2.LoadingChange
import app.history2.PanelChange
import app.history2.PanelClosedChange
import app.history2.ProgressChange
import app.history2.ResetChange
import app.state.BaseState
import bookingdomain.BookingInteractor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow

/** The booking screen's state. */
data class BookingState(
    @JvmField val loading: Boolean = false,
    @JvmField val inProgress: Boolean = false,
    @JvmField val expanded: Boolean = false,
    @JvmField val openPanels: Set<Any> = emptySet(),
    @JvmField val selection: Any? = null,
    @JvmField val dialogShown: Boolean = false,
) : BaseState()

/** The booking screen's view model; its intents are handled by ReceiverDispatcher kind 4. */
class BookingViewModel(interactor: BookingInteractor) : BaseViewModel(BookingState(), reducer, interactor) {
    /** The open state of each panel, as the panel views read it. */
    @JvmField
    val panels = MutableStateFlow<Map<Any, Boolean>>(emptyMap())

    fun togglePanel(panel: Any, open: Boolean) {
        panels.value = panels.value + (panel to open)
    }

    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as BookingState
            when (action) {
                is ResetChange -> BookingState()
                is LoadingChange -> s.copy(loading = action.loading)
                is CancelStartedChange -> s.copy(dialogShown = false)
                is ProgressChange -> s.copy(inProgress = true)
                is PanelClosedChange -> s.copy(openPanels = s.openPanels - action.panel)
                is ExpandedChange -> s.copy(expanded = action.expanded)
                is PanelChange -> s.copy(selection = action.selection)
                is DialogChange -> s.copy(dialogShown = action.shown)
                else -> s
            }
        }
    }
}

/** Ends the progress a failed booking job started; [kind] is the failing job's. */
class BookingErrorHandler(@JvmField val owner: BookingViewModel, @JvmField val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.reduce(LoadingChange(false))
    }
}

class CancelJob(private val vm: BookingViewModel, private val reason: String?, private val orderId: String, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as BookingInteractor).cancel(orderId, reason)
        vm.reduce(LoadingChange(false))
    }
}

class ConfirmJob(private val vm: BookingViewModel, private val orderId: String, private val comment: String?, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as BookingInteractor).confirm(orderId, comment)
    }
}

class RateJob(
    private val vm: BookingViewModel, private val comment: String?, private val orderId: String,
    private val withTip: Boolean, c: Continuation<*>?,
) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as BookingInteractor).rate(orderId, comment, withTip)
    }
}
