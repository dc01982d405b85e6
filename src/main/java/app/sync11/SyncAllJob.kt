/*
 * Shows LoadingState, loads the ticket, shows it as LoadedState, merges its attachments into
 * PhotoCache and publishes the cache.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache
import ticket.LoadedState
import ticket.LoadingState
import ui.action.SetScreenState

class SyncAllJob(private val owner: HistoryStore) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.dispatch(SetScreenState(LoadingState))
        val syncer = owner.interactor as TicketSyncer
        val ticket = syncer.loadTicket()
        owner.dispatch(SetScreenState(LoadedState(ticket)))

        // Attachments must be non-null; otherwise the !! throws after LoadedState was dispatched
        // and before the cache is touched.
        val photos = ticket.attachments!!
        for (photo in photos) {
            if (PhotoCache.hasPhoto(photo.url, photo.byteArray)) {
                PhotoCache.updatePhoto(photo.id, photo.byteArray, photo.url, photo.photoState)
            } else {
                PhotoCache.addPhoto(photo)
            }
        }
        owner.publishEntries()
    }
}
