/*
 * Restarts the price lookup for a page. Under the shared mutex, any earlier lookup job is
 * cancelled and a new NearestPriceCoroutine is launched in the view model scope.
 */
package app.order.draft

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ReloadPagesCoroutine(
    private val pageId: String,
    private val orderDraftViewModel: OrderDraftViewModel
) {
    suspend operator fun invoke() {
        orderDraftViewModel.mutex.withLock {
            orderDraftViewModel.job?.cancel()
            orderDraftViewModel.job = orderDraftViewModel.scope.launch {
                NearestPriceCoroutine(pageId, orderDraftViewModel)()
            }
        }
    }
}
