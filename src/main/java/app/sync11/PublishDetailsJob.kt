/*
 * Syncs cached photos, then, if a ticket is loaded, clears the error and stashes that ticket
 * through TicketSyncer.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache
import ticket.LoadedState
import ui.action.ClearError

class PublishDetailsJob(
    private val owner: HistoryStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = PhotoCache.photos.value
        HistoryStore.syncEntries(owner, entries)

        // State is read after the sync, and the sync has already run even when this returns early.
        val state = (owner.stateFlowReadOnly.value as ui.action.State).screenState
        if (state !is LoadedState) return

        val loadedState = state as LoadedState
        val ticketInfo = loadedState.ticketInfo ?: return
        owner.dispatch(ClearError)
        val syncer = owner.interactor as TicketSyncer
        syncer.saveStashedTicket(ticketInfo)
    }
}
