/*
 * Syncs cached photos, then saves the loaded ticket without its state and refreshes tickets.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache
import ticket.LoadedState

class ResolveAndPublishJob(
    private val owner: HistoryStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = PhotoCache.photos.value
        HistoryStore.syncEntries(owner, entries)

        val state = (owner.stateFlowReadOnly.value as ui.action.State).screenState
        if (state !is LoadedState) return

        val loadedState = state as LoadedState
        val ticketInfo = loadedState.ticketInfo ?: return
        val syncer = owner.interactor as TicketSyncer
        // Saved before refreshTickets so the refresh follows this save; neither call runs when no
        // ticket is loaded.
        syncer.saveTicketWithoutState(ticketInfo)
        syncer.refreshTickets()
    }
}
