/*
 * Invoking the job only delegates to the owner's uploadPhotos suspend function.
 */
package app.sync2

class PhotoSyncJob(private val owner: PhotoSyncViewModel) {
  suspend operator fun invoke() {
    owner.uploadPhotos()
  }
}
