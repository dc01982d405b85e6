package addfamilymemberstore

import app.checkout.SessionViewModel
import app.ui5.ActionButton
import contract.SetId
import contract.SetLoading
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/* The add-family-member sheet's store (SessionViewModel over AddMemberState): its start task, its event collector and its callbacks. */

/** Loads the member being edited: the sheet shows it loading, then holds the member's id. */
class LoadMemberBlock(continuation: Continuation<*>?, private val memberId: String?, private val store: SessionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.dispatch(SetLoading(true))
        if (memberId != null) store.dispatch(SetId(memberId))
        store.dispatch(SetLoading(false))
    }
}

/** Each event of the view model becomes a one-shot effect of the sheet. */
class MemberEventsHandler(private val store: SessionViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.emitEffect(value as ActionButton)
        return Unit
    }
}

/** The sheet's screens hand back: kind 0 the typed name, kind 1 whether submitting is on (the store's [app.checkout.DispatchFunction]). */
typealias MemberStoreCallback = app.checkout.DispatchFunction
