package app.sync2

import intercity.AttachmentsScreen
import app.garraren.State
import photo.cache.PhotoCache

class SyncPhotosJob(private val owner: PhotoSyncViewModel) {
  suspend operator fun invoke() {
    (owner.interactor as AttachmentsScreen).setLoading(true)
    val state = owner.stateFlowReadOnly.value as State
    // Only photos without a url are sent, and their bytes keep list order.
    val urlBlankPhotos = state.photos.filter { it.url.isBlank() }
    val temp = (
      owner.interactor as AttachmentsScreen
    ).fetchItems(photoList = urlBlankPhotos.map { it.byteArray })

    // photos already cached are updated, the others are cached and bound to the screen
    temp.forEach {

      when {
        // A photo matched by url and bytes is updated in place, not cached twice.
        PhotoCache.hasPhoto(it.url, it.byteArray) -> PhotoCache.updatePhoto(
          it.id,
          it.byteArray,
          it.url,
          it.photoState
        )
        else -> {
          PhotoCache.addPhoto(it)
          // Only newly cached photos are bound here; uploadPhotos later rebinds every cached
          // photo.
          bindTicketEvents(owner.interactor as AttachmentsScreen, it)
        }
      }
    }

    // Runs after caching so the dispatched list includes the fetched photos.
    owner.uploadPhotos()

    (owner.interactor as AttachmentsScreen).setLoading(false)
    // pass the current comment and photo list to the screen's callback
    (owner.interactor as AttachmentsScreen).callbacks.onResult.invoke(
      (
        owner.stateFlowReadOnly.value as State
        ).comment,
      PhotoCache.photoListFlow.value
    )

    (owner.interactor as AttachmentsScreen).component.bindingOnce.value = true
  }
}
