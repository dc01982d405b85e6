/*
 * Uploads a draft photo's bytes to the order-draft photos endpoint and records the returned URL on
 * the draft as a DraftPhotoUpdate. All of this runs under the screen's mutex, so concurrent
 * uploads are serialised. A failed upload records a RequestConfigurator update and rethrows.
 */
package app.order.draft

import app.auth.AuthApiClient
import app.network.requests.DraftPhotoUpdate
import app.network.requests.RequestConfigurator
import app.order.network.DraftPhoto as PhotoSource
import kotlinx.coroutines.sync.withLock

internal class PhotoUploader(
    private val repository: ScreenState,
    private val photoSource: PhotoSource,
    private val orderId: String
) {
    suspend operator fun invoke() {
        repository.mutex.withLock {
            val draftRepository = repository.orderDraftRepository
            // With no image the method returns without uploading or changing the draft, and
            // withLock still releases the mutex.
            val image = photoSource.image ?: return
            try {
                val photoUrl = AuthApiClient.uploadBytes(
                    draftRepository.api.client,
                    "/api/client/mobile/v2/order-draft/photos",
                    image.bytes
                )
                draftRepository.updateDraft(DraftPhotoUpdate(orderId, photoUrl, 1))
            } catch (e: Exception) {
                // Record the failed upload in the draft before rethrowing.
                draftRepository.updateDraft(RequestConfigurator(orderId, 9))
                throw e
            }
        }
    }
}
