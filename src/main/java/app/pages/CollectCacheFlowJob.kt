/*
 * Forwards each photo list emitted by the cache to onPhotosChanged.
 */
package app.pages

import photo.cache.PhotoCache

suspend fun SyncViewModel.collectCacheFlow() {
    PhotoCache.photoListFlow.collect { photos -> onPhotosChanged(photos) }
}
