package status

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The status screen's store; [refresh] loads the status again. */
class StatusViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Any?>(null, router, scope) {
    fun refresh() {
        scope.launch(block = StatusTask(this, null))
    }
}

/** Loads the status: hands itself to the status screen's host, which performs it. */
class StatusTask(private val viewModel: StatusViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect(this)
    }
}
