/*
 * Attaches each non-blank id emitted by the photo cache's removed-id flow to the order through the
 * presenter.
 */
package app.draft

import app.order13.OrderPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import photo.cache.PhotoCache

class LoadDraftsCoroutine(
    private val viewModel: SocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Because collectLatest is used, an attach still running is cancelled when a newer id
        // arrives.
        PhotoCache.removedIdFlow.collectLatest { removedId: String ->
            if (!removedId.isBlank()) {
                (viewModel.interactor as OrderPresenter).attachPhoto(removedId)
            }
        }
    }
}
