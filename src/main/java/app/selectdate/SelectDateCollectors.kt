package app.selectdate

import app.di.LogHelper
import app.selectdate.state.SelectDateViewModelHolder
import app.ui.sync.SelectDateStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The saved cards list's jobs (ScreenFactory kind 5). The continuation argument is unused.

/** Each list of items the interactor holds: the list shows it, loaded. */
class SelectDateItemsCollector(private val store: SelectDateStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        // The list keeps the state its content reads, so it is set here rather than reduced.
        store.stateFlow.value = SelectDateViewModelHolder((items as List<*>?).orEmpty(), false)
    }
}

/** Once the list is built: it loads its items, showing the loading state meanwhile. */
class SelectDateLoadBlock(private val store: SelectDateStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are set with update, so items the collector sets meanwhile (on another thread) are kept.
        store.stateFlow.update { (it as SelectDateViewModelHolder).copy(isLoading = true) }
        try {
            (store.interactor as SelectDateViewModel).load()
        } catch (e: Exception) {
            // A failed load is only logged (6 is the error priority), as the payment list's own loads; the items stay.
            LogHelper.log(6, e.stackTraceToString(), null)
        } finally {
            store.stateFlow.update { (it as SelectDateViewModelHolder).copy(isLoading = false) }
        }
    }
}
