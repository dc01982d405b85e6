/*
 * Copies the photo cache's current list into state through AddPhotos, then passes each photo with
 * the interactor to bindTicketEvents. The interactor is cast to AttachmentsScreen, so any other
 * interactor throws. cancelAll runs the base cleanup first, then prunes cache entries whose url is
 * empty.
 */
package app.sync2

import intercity.AttachmentsScreen
import app.garraren.AddPhotos
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import photo.cache.PhotoCache

class PhotoSyncViewModel(
  state: BaseState,
  addressListView: AddressListView,
  interactor: AddressStore
) : BaseViewModel(state, addressListView, interactor) {

  suspend fun uploadPhotos() {
    val photos = PhotoCache.photoListFlow.value
    dispatch(AddPhotos(photos))
    (interactor as AttachmentsScreen).let { screen ->
      photos.forEach { photo ->
        bindTicketEvents(screen, photo)
      }
    }
  }

  override fun cancelAll() {
    super.cancelAll()
    // cached photos that still have no url are dropped
    PhotoCache.photoListFlow.value.forEach {
      if (it.url.isEmpty()) {
        PhotoCache.removePhoto(it.id)
      }
    }
  }
}
