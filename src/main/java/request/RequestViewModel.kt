package request

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The request screen's store: its state is the last change it was given (Submitting while sending). */
class RequestViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Any?>(null, router, scope) {
    override fun reduce(state: Any?, action: Any): Any? = action

    fun update(change: Any) = reduce(change)
}

/** Sends the request: hands itself to the request screen's host, which performs it. */
class RequestTask(private val viewModel: RequestViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect(this)
    }
}
