package app.history.ui

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.history.HistoryInteractor
import app.history.state.HistoryState
import app.state.Action
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The order-history screen's store. */
class HistoryStore(
    state: HistoryState,
    reducer: AddressListView,
    interactor: HistoryInteractor,
) : BaseViewModel(state, reducer, interactor)

/** Dispatches each state change the interactor emits into the store; other values are ignored. */
class HistoryCollector(private val store: HistoryStore, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.dispatch(value)
        }
    }
}
