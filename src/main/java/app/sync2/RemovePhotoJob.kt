/*
 * Removes the photo with the given id from state by dispatching AddPhotos with the rest of the
 * list, and changes nothing for an unknown id.
 */
package app.sync2

import app.garraren.AddPhotos
import app.garraren.State

class RemovePhotoJob(private val owner: PhotoSyncViewModel) {
  suspend operator fun invoke(photoId: String) {
    val state = owner.stateFlowReadOnly.value as State
    val photo = state.photos.find { (it as app.photo2.Photo).id == photoId } ?: return
    owner.dispatch(AddPhotos(state.photos.toMutableList().apply { remove(photo) }))
  }
}
