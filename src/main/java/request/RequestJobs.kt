package request

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import request.event.ItemSelected

/** Sends the request. */
class SubmitJob(viewModel: Any?, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Sends the request again after a failure. */
class RetryJob(viewModel: Any?, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Applies the item the user picked. */
class SelectItemJob(viewModel: Any?, @JvmField val event: ItemSelected, continuation: Continuation<*>?) :
    ScreenJob(viewModel)

/** Hands a failure of the request's job to the request screen as an effect. */
class RequestErrorHandler(private val viewModel: Any?, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (viewModel as? ScreenStore<*>)?.sendEffect(exception)
    }
}
