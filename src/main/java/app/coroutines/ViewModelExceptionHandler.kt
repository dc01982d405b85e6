package app.coroutines

import app.events3.BaseViewModel
import app.map.state.SetErrorMessageEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Shows a failure of the view model's work as its error message instead of failing its scope. */
class ViewModelExceptionHandler(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.dispatch(SetErrorMessageEvent(exception.message ?: exception.toString()))
    }
}
