package photo.cache

import app.photo2.Photo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Photos attached to the ticket being edited, kept across its screens. The map is the cache; the
 * list flow is what screens observe and is refreshed by notifyListeners. Ids of removed photos
 * go out on removedIdFlow so that each screen drops them from its ticket.
 */
object PhotoCache {
    /** Cached photos by id, in the order they were added. */
    @JvmField
    val photos = PhotoMap()

    /** The same map as [photos]. */
    val items: PhotoMap get() = photos

    /** The same map as [photos]. */
    val entries: PhotoMap get() = photos

    private val photoList = MutableStateFlow<List<Photo>>(emptyList())

    /** The cached photos as last published. */
    val photoListFlow: StateFlow<List<Photo>> = photoList

    private val removedIds = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Ids of the photos removed from the cache. */
    val removedIdFlow: SharedFlow<String> = removedIds

    private val removedPhotos = MutableSharedFlow<Photo>(extraBufferCapacity = 64)

    /** The photos removed from the cache. */
    val removedEventsFlow: SharedFlow<Photo> = removedPhotos

    /** Whether a cached photo has this url and the same bytes. */
    @JvmStatic
    fun hasPhoto(url: String, byteArray: ByteArray?): Boolean =
        photos.values.any { it.url == url && it.byteArray.contentEquals(byteArray) }

    @JvmStatic
    fun addPhoto(photo: Photo) {
        photos[photo.id] = photo
        notifyListeners()
    }

    /** Replaces the bytes, url and state of the cached photo with this id; others are left. */
    @JvmStatic
    fun updatePhoto(id: String, byteArray: ByteArray?, url: String, photoState: app.photo2.RemoteStatus?) {
        val photo = photos[id] ?: return
        photos[id] = photo.copy(byteArray = byteArray, url = url, photoState = photoState)
        notifyListeners()
    }

    @JvmStatic
    fun removePhoto(id: String) {
        val removed = photos.remove(id)
        if (removed != null) {
            notifyListeners()
            removedIds.tryEmit(id)
            removedPhotos.tryEmit(removed)
        }
    }

    /** Publishes the map's current photos on [photoListFlow]. */
    @JvmStatic
    fun notifyListeners() {
        photoList.value = photos.values.toList()
    }

    @JvmStatic
    fun notifyChanged() = notifyListeners()

    @JvmStatic
    fun publishPhotos() = notifyListeners()

    /** Publishes the map anew after it was changed directly (cleared, say). */
    @JvmStatic
    fun invalidate() = notifyListeners()
}

/** Map of cached photos by id; [value] is its photos as a list. */
class PhotoMap : LinkedHashMap<String, Photo>() {
    val value: List<Photo> get() = values.toList()
}
