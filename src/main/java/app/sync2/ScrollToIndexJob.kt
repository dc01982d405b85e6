/*
 * Scrolls the screen's component to the callback index, passing a lambda that collapses attached
 * photos, and does nothing when the index is null.
 */
package app.sync2

import intercity.AttachmentsScreen

class ScrollToIndexJob(private val owner: PhotoSyncViewModel) {
  suspend operator fun invoke() {
    val index = (owner.interactor as AttachmentsScreen).callbacks.index ?: return
    (owner.interactor as AttachmentsScreen).component.scrollToIndex(index) {
      (owner.interactor as AttachmentsScreen).component.collapseAttachedPhotos()
    }
  }
}
