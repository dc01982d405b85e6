/*
 * Marks one photo of the current draft as loading, then processes it in a separate coroutine and
 * waits for that work to finish. It does nothing if there is no draft or no photo with the given
 * id.
 */
package app.order.draft

import app.order.network.PhotoState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectPageCoroutine(
    private val id: String,
    private val orderDraftViewModel: OrderDraftViewModel
) {
    private val stateManager = orderDraftViewModel.orderRepository

    suspend operator fun invoke() {
        val draftOrder = stateManager.state.value ?: return
        val photo = draftOrder.photos.firstOrNull { photo -> photo.id == id } ?: return
        val updatedPages = draftOrder.photos.map {
            if (it.id == id)
                it.copy(state = PhotoState.LOADING) else
                it
        }
        stateManager.storage.memory.update { it?.copy(photos = updatedPages) }

        // Its parent is a new SupervisorJob instead of the scope's job, so a failure does not
        // cancel the scope, while join still makes the caller wait.
        orderDraftViewModel.scope.launch(Dispatchers.Default + SupervisorJob()) {
            ProcessPhotoCoroutine(orderDraftViewModel, photo, id)()
        }.join()
    }
}
