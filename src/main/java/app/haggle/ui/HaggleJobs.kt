package app.haggle.ui

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.haggle.state.SetBooking
import app.jalsaren.PrinonoRequestViewModel
import app.jalsaren.loadTicketsCoroutine
import app.rennero.PrinonoCreatedTicketInfo
import kotlin.coroutines.Continuation

/** Puts each booking the request's view model holds into the screen's state. */
class HaggleStateCollector(private val store: BaseViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.dispatch(SetBooking(value))
    }
}

/** The request's first refresh, run as the screen opens, then the other side's trips that match it (the app's loadTicketsCoroutine). */
internal class HaggleLoadJob(private val viewModel: PrinonoRequestViewModel, continuation: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        viewModel.waitAndRun(0L)
        viewModel.loadTicketsCoroutine(true, viewModel.state.value)
    }
}

/** Sends each created ticket the screen is handed on to the request's use case. */
internal class HaggleOfferCollector(private val viewModel: PrinonoRequestViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is PrinonoCreatedTicketInfo) {
            viewModel.sendRequest(value, false)
        }
    }
}

/** Each route update restarts the request's refresh after a short wait. */
internal class HaggleTimerCollector(private val viewModel: PrinonoRequestViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        viewModel.waitAndRun(REFRESH_DELAY_MS)
    }

    private companion object {
        const val REFRESH_DELAY_MS = 5_000L
    }
}
