package app.documents.ui

import app.dispatch2.ValueCollector
import app.documents.DocumentsInteractor
import app.documents.state.DocumentsState
import app.events3.BaseViewModel
import app.state.Action
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The favorite-addresses screen's store. */
class DocumentsStore(
    state: DocumentsState,
    reducer: AddressListView,
    interactor: DocumentsInteractor,
) : BaseViewModel(state, reducer, interactor)

/** Dispatches each state change the interactor emits into the store; other values are ignored. */
class DocumentsCollector(private val store: DocumentsStore, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.dispatch(value)
        }
    }
}
