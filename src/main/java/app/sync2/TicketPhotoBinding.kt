package app.sync2

import app.photo2.Photo
import intercity.AttachmentsScreen
import photo.cache.PhotoCache

/**
 * Ties a cached photo to the ticket the attachments screen edits: a photo not uploaded yet (no
 * url) is uploaded through the screen, and the cache takes the uploaded link and state in its
 * place; a photo that has its link already is left as it is.
 */
internal suspend fun bindTicketEvents(screen: AttachmentsScreen, photo: Photo) {
    if (photo.url.isNotBlank()) return
    val uploaded = screen.fetchItems(listOf(photo.byteArray)).firstOrNull() ?: return
    PhotoCache.updatePhoto(photo.id, uploaded.byteArray, uploaded.url, uploaded.photoState)
}
