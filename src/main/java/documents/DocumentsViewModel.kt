/*
 * Fills the documents screen's state from the interactor's suspending load. A job awaits the list,
 * then reduces a DocumentsLoaded action through the companion's reducer, which also records the
 * URL of an OpenDocument action. Both jobs take the same path.
 */
package documents

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.events3.ViewModelScope
import documentsui.DocumentsLoaded
import documentsui.DocumentsState
import documentsui.OpenDocument
import kotlin.coroutines.Continuation

/** The documents screen's interactor: loads the documents. */
class DocumentsInteractor(@JvmField val load: suspend () -> List<Any?>) : ViewModelScope(), AddressStore

/** The documents screen's view model (ReceiverDispatcher kind 23). */
class DocumentsViewModel(interactor: DocumentsInteractor) : BaseViewModel(DocumentsState(), reducer, interactor) {
    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as DocumentsState
            // Replaces the whole list rather than appending to it, so each load shows only its
            // latest result; any other action returns the same state object.
            when (action) {
                is DocumentsLoaded -> s.copy(documents = action.documents)
                is OpenDocument -> s.copy(openUrl = action.url)
                else -> s
            }
        }
    }
}

class DocumentsLoadJob(private val vm: DocumentsViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        // If load throws, nothing is reduced and the previous list stays.
        vm.reduce(DocumentsLoaded((vm.interactor as DocumentsInteractor).load()))
    }
}

class DocumentsRetryJob(private val vm: DocumentsViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(DocumentsLoaded((vm.interactor as DocumentsInteractor).load()))
    }
}
