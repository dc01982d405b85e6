/*
 * For each photo on the photo cache's removed-events flow, dispatches an upload error carrying the
 * draft navigation, then passes the photo to SocketViewModel.processMessage.
 */
package app.draft

import app.draft2.DraftNavigation
import app.listing2.PhotoUploadError
import app.photo2.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import photo.cache.PhotoCache

class RunOnDispatcherCoroutine(
    private val viewModel: SocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // With collectLatest, processing of an earlier photo is cancelled when a newer one is
        // emitted.
        PhotoCache.removedEventsFlow.collectLatest { state: Photo ->
            viewModel.dispatch(PhotoUploadError(DraftNavigation))
            SocketViewModel.processMessage(viewModel, state)
        }
    }
}
