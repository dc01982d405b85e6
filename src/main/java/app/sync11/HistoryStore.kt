/*
 * Pushes PhotoCache's contents into screen state and starts ticket jobs for the status dialog's
 * two confirmations. syncEntries uploads cached photos, merges the reply into PhotoCache and
 * republishes, and the jobs read the screen state only after it returns.
 */
package app.sync11

import app.state.BaseState
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.photo2.Photo
import app.ticket3.TicketSyncer
import app.ui5.AddressListView
import kotlinx.coroutines.launch
import photo.cache.PhotoCache
import ui.action.ContinueChoice
import ui.action.FetchPhotos
import ui.action.PostponeChoice

class HistoryStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {

    fun publishEntries() {
        // A snapshot of the cache at call time, including anything just merged into it.
        val entries = PhotoCache.photos.value
        dispatch(FetchPhotos(entries))
    }

    /** The status dialog's confirmations (RequestStatus.action): hiding the ticket or restoring it. */
    override fun handleIntent(intent: Any?) {
        when (intent) {
            // Inside launch this is the coroutine scope, hence this@HistoryStore; other intents
            // are ignored.
            PostponeChoice -> scope.launch { PublishDetailsJob(this@HistoryStore)(this) }
            ContinueChoice -> scope.launch { PublishLoadedJob(this@HistoryStore)(this) }
        }
    }

    companion object {

        suspend fun syncEntries(
            owner: HistoryStore,
            localEntries: List<Photo>,
        ) {
            val syncer = owner.interactor as TicketSyncer
            syncer.changeNotificationState(true)
            // The finally turns the notification state off even if the upload or the merging
            // throws.
            try {

            // Only photos with a blank url are uploaded
            val photosWithUri = localEntries.filter {
                it.url.isBlank()
            }

            val url = photosWithUri.map { it.byteArray }
            // Called even when no photo qualifies, then with an empty list.
            val response = syncer.uploadPhotos(ArrayList(url))

            for (photo in response) {
                if (PhotoCache.hasPhoto(photo.url, photo.byteArray)) {
                    PhotoCache.updatePhoto(photo.id, photo.byteArray, photo.url, photo.photoState)
                } else {
                    PhotoCache.addPhoto(photo)
                }
            }

            owner.publishEntries()
            } finally {
                (owner.interactor as TicketSyncer).changeNotificationState(false)
            }
        }
    }
}
