package tracking

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import trackingstate.DetailsShown
import trackingstate.LoadingDetails
import trackingstate.TrackingState

/** The order tracking screen's store; [timerJob] is the running wait for a driver, if any. */
class OrderViewModel(router: Any?, scope: CoroutineScope) :
    ScreenStore<TrackingState>(TrackingState(), router, scope) {
    @JvmField
    var timerJob: Job? = null

    override fun reduce(state: TrackingState, action: Any): TrackingState = when (action) {
        LoadingDetails -> state.copy(loadingDetails = true)
        DetailsShown -> state.copy(loadingDetails = false)
        is TrackingState -> action
        else -> state
    }

    fun update(change: Any) = reduce(change)
}

/** Loads the selected order's details: hands itself to the screen's host, which performs it. */
class DetailsTask(private val viewModel: OrderViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect(this)
    }
}

/** Waits [delay], then hands itself to the screen's host to check the order again. */
class TimerTask(private val delay: Duration, private val viewModel: OrderViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delay)
        viewModel.sendEffect(this)
    }
}
