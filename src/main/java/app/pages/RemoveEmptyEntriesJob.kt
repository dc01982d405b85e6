/*
 * Drops cached photos with blank URLs, notifying cache observers after each removal, then asks the
 * repository to reload photos.
 */
package app.pages

import app.pages.data.SyncInteractor
import photo.cache.PhotoCache

suspend fun SyncViewModel.removeEmptyEntries() {
    val emptyPhotos = PhotoCache.photoListFlow.value.filter { it.url.isBlank() }
    for (photo in emptyPhotos) {
        PhotoCache.entries.remove(photo.id)
        PhotoCache.notifyChanged()
    }
    (interactor as SyncInteractor).repository.reloadPhotos()
}
