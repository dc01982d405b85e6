/*
 * Keeps a shared PhotoCache and an OrderPresenter interactor in step. sendPendingMessages updates
 * cached photos or adds new ones and asks the presenter to observe them. collectIncoming watches
 * the cache and asks the presenter to remove photos in RemoteError state. sendTextMessages uploads
 * the bytes of photos with blank URLs. A failed removal or upload dispatches PhotoUploadError with
 * DraftRetrying and, two seconds later, DraftNavigation. Each method casts interactor to
 * OrderPresenter, so any other interactor type throws ClassCastException.
 */
package app.draft

import app.draft2.DraftNavigation
import app.draft2.DraftRetrying
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.listing2.PhotoUploadError
import app.order13.OrderPresenter
import app.photo2.Photo
import app.photo2.RemoteError
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photo.cache.PhotoCache
import kotlin.time.Duration.Companion.seconds

class SocketViewModel(
    state: BaseState,
    addressListView: AddressListView,
    store: AddressStore
) : BaseViewModel(state, addressListView, store) {

    suspend fun sendPendingMessages(photos: List<Photo>) {
        photos.forEach {
            // A photo that the cache already holds by URL and bytes is only updated in place, so
            // observeEvents runs once per newly added photo.
            if (PhotoCache.hasPhoto(it.url, it.byteArray)) {
                PhotoCache.updatePhoto(it.id, it.byteArray, it.url, it.photoState)
            } else {
                PhotoCache.addPhoto(it)
                (interactor as OrderPresenter).observeEvents(it)
            }
        }
    }

    suspend fun collectIncoming() {
        // This suspends for as long as the flow emits. Every emitted list is scanned in full, so a
        // photo still in RemoteError in a later emission is sent for removal again.
        PhotoCache.photoListFlow.collect { photos ->
            photos.forEach { onUploadPhotoError(it) }
        }
    }

    private suspend fun onUploadPhotoError(photo: Photo) {
        if (photo.photoState != RemoteError) return
        (interactor as OrderPresenter).removePhoto(photo.id).onSuccess {
        }.onFailure {
            retryConnection()
        }
    }

    suspend fun sendTextMessages(photos: List<Photo>) {
        val orderPresenter = interactor as OrderPresenter
        // If no photo has a blank URL, uploadPhotos is still called, with an empty list.
        photos
            .filter { it.url.isBlank() }
            .map { it.byteArray }
            .let { photoByteArray: List<ByteArray?> ->
                orderPresenter.uploadPhotos(ArrayList<ByteArray?>(photoByteArray)).onSuccess {
                }.onFailure {
                    retryConnection()
                }

            }
    }


    override fun cancelAll() {
        super.cancelAll()
        (interactor as OrderPresenter).also { orderPresenter ->
            scope.launch {
                orderPresenter.clearDrafts()
            }
        }
    }

    private suspend fun retryConnection() {
        // The caller stays suspended through the two-second wait between the two dispatches.
        dispatch(PhotoUploadError(DraftRetrying))
        delay(2.seconds)
        dispatch(PhotoUploadError(DraftNavigation))
    }


    companion object {
        /** A photo removed from the cache is taken off the draft too. */
        suspend fun processMessage(viewModel: SocketViewModel, photo: Photo) {
            (viewModel.interactor as OrderPresenter).removePhoto(photo.id)
        }
    }
}
