/*
 * Runs RemovePhotoJob for each id the cache reports as removed; collectLatest cancels an
 * unfinished removal when a newer id arrives.
 */
package app.sync2

import kotlinx.coroutines.flow.collectLatest
import photo.cache.PhotoCache

class RemovePhotoOnDispatcher(private val owner: PhotoSyncViewModel) {
  suspend operator fun invoke() {
    PhotoCache.removedIdFlow.collectLatest { photoId -> RemovePhotoJob(owner)(photoId) }
  }
}
