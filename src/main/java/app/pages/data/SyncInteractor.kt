package app.pages.data

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.events3.AddressStore
import app.events3.ViewModelScope
import photo.cache.PhotoCache

/** The photo pages screen's interactor: the repository its jobs load and push screens through. */
class SyncInteractor(@JvmField val repository: PhotoPagesRepository) : ViewModelScope(), AddressStore

/** The arguments the photo pages screen was opened with. */
class PhotoPagesArgs(@JvmField val navigationDependencies: ServiceRegistry)

/** The photo pages' source, the shared photo cache, with the screen's arguments and its router. */
class PhotoPagesRepository(@JvmField val payload: PhotoPagesArgs, @JvmField val backstack: Backstack) {
    /** Hands the cached photos to the screens that observe the cache. */
    fun loadPhotos() = PhotoCache.publishPhotos()

    /** Hands the cached photos on again after entries were dropped. */
    fun reloadPhotos() = PhotoCache.invalidate()
}
