/*
 * Same load and merge as SyncAllJob but without dispatching LoadingState, so the current screen
 * stays shown while the ticket loads.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache
import ticket.LoadedState
import ui.action.SetScreenState

class SyncHistoryJob(
    private val owner: HistoryStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val syncer = owner.interactor as TicketSyncer
        val ticket = syncer.loadTicket()
        owner.dispatch(SetScreenState(LoadedState(ticket)))

        // Known url and bytes pairs are updated by id, others are added; publishEntries then sends
        // the whole cache, not only these.
        for (photo in ticket.attachments!!) {
            if (PhotoCache.hasPhoto(photo.url, photo.byteArray)) {
                PhotoCache.updatePhoto(photo.id, photo.byteArray, photo.url, photo.photoState)
            } else {
                PhotoCache.addPhoto(photo)
            }
        }
        owner.publishEntries()
    }
}
