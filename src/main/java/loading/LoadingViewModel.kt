package loading

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A loading screen's store: its state is whether it is loading. */
class LoadingViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Boolean>(false, router, scope)

/** Starts the load: marks the screen loading and hands itself to the screen's host, which performs it. */
class LoadingTask(private val viewModel: LoadingViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = true
        viewModel.sendEffect(this)
    }
}
