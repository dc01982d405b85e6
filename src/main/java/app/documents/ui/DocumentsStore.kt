package app.documents.ui

import app.addresses.ClearAddressEvent
import app.backstack.Backstack
import app.dispatch2.ValueCollector
import app.documents.DocumentsInteractor
import app.documents.state.DocumentsState
import app.documents.state.SetDocuments
import app.events3.BaseViewModel
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The favorite-addresses screen's store. */
internal class DocumentsStore(
    state: DocumentsState,
    reducer: AddressListView,
    interactor: DocumentsInteractor,
) : BaseViewModel(state, reducer, interactor) {
    /** The top bar's back arrow ([ClearAddressEvent]) closes the screen; a tapped address is picked or opened. */
    override fun handleIntent(intent: Any?) {
        if (intent == ClearAddressEvent) ((interactor as DocumentsInteractor).settingsRepository.c as Backstack).back()
        if (intent is app.favorites.Address) scope.launch(Dispatchers.Main) { (interactor as DocumentsInteractor).favoriteAddress(intent.id) }
    }
}

/** Each list of saved addresses the interactor emits becomes the screen's items. */
internal class DocumentsCollector(private val store: DocumentsStore, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        store.dispatch(SetDocuments(value as List<Any?>))
    }
}
