/*
 * Reloads photos through the repository unless a sync job is still active.
 */
package app.pages

import app.pages.data.SyncInteractor

suspend fun SyncViewModel.refreshIfNeeded() {
    val job = syncJob
    if (job != null && job.isActive) {
        return
    }
    (interactor as SyncInteractor).repository.loadPhotos()
}
