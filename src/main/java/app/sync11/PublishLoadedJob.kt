/*
 * Syncs cached photos and then saves the loaded ticket as the active one, unlike
 * PublishDetailsJob, which stashes it.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache
import ticket.LoadedState

class PublishLoadedJob(private val owner: HistoryStore) {

    /**
     * Cast once, on first use, after syncEntries has done the same cast.
     */
    private val syncer by lazy { owner.interactor as TicketSyncer }

    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = PhotoCache.photos.value
        HistoryStore.syncEntries(owner, entries)

        val state = (owner.stateFlowReadOnly.value as ui.action.State).screenState
        if (state !is LoadedState) return

        val loadedState = state as LoadedState
        val ticketInfo = loadedState.ticketInfo ?: return
        syncer.saveActiveTicket(ticketInfo)
    }
}
