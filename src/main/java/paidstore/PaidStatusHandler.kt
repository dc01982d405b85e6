package paidstore

import app.events3.BaseViewModel
import kotlin.coroutines.Continuation

/** The order's options can be changed while it is new: once it is not, the options sheet closes. */
class PaidStatusHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value == false) store.onExit?.invoke()
        return Unit
    }
}
