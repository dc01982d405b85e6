package paidstore

import app.events3.BaseViewModel
import app.options.OptionList
import kotlin.coroutines.Continuation

/** The order's option rows, as the options view model emits them: each list replaces the sheet's options. */
class PaidItemsHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(OptionList(value as List<*>))
        return Unit
    }
}
