/*
 * Adds picked images to the draft as photo items with generated ids. Under the shared mutex, it
 * then uploads the photos still loading and writes back the returned ids with success state. Both
 * writes go through submitOrder. Any failure in the upload step submits an error action and is
 * rethrown.
 */
package app.order.draft

import app.comments.DispatchLambda
import app.order.api.PhotosUpdateLambda
import app.order.network.AddPagesAction
import app.order.network.PhotoItem
import app.order.network.PhotoState
import app.ui4.IdGenerator
import kotlinx.coroutines.sync.withLock

class SubmitOrderCoroutine(
    private val action: AddPagesAction,
    private val orderDraftViewModel: OrderDraftViewModel
) {
    suspend operator fun invoke() {
        val photos = action.images.map {
            PhotoItem(
                id = IdGenerator.generate().toString(),
                image = it
            )
        }

        orderDraftViewModel.orderRepository.submitOrder(PhotosUpdateLambda(photos, 1))
        orderDraftViewModel.mutex.withLock {
            try {
                val photosWithStates = orderDraftViewModel.orderRepository.state.value?.photos
                    ?: throw IllegalStateException("Draft order is null")
                // Photos without an image are skipped, which keeps the image!! below from failing.
                val loadingPages = photosWithStates.filter {
                    it.state == PhotoState.LOADING && it.image != null
                }
                if (loadingPages.isEmpty()) return@withLock

                val photoSources = loadingPages.map { it.image!! }
                val pageNames = photoSources.map { it.name }

                val pageIds = orderDraftViewModel.orderRepository.remote.api.uploadPhotos(pageNames)
                // Ids are paired with photos by position, and zip stops at the shorter list, so
                // with three photos and two ids only two photos are updated.
                val processedPhotos = loadingPages.zip(pageIds) { photoItem, id ->
                    photoItem.copy(id = id, state = PhotoState.SUCCESS)
                }

                orderDraftViewModel.orderRepository.submitOrder(PhotosUpdateLambda(processedPhotos, 2))
            } catch (e: Exception) {
                orderDraftViewModel.orderRepository.submitOrder(DispatchLambda(7))
                throw e
            }
        }
    }
}
