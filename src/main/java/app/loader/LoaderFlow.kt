package app.loader

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.Action
import kotlin.coroutines.Continuation

/** Dispatches each state change the interactor emits into the store; other values are ignored. */
class LoaderCollector(private val store: BaseViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.dispatch(value)
        }
    }
}
