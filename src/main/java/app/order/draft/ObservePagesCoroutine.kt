/*
 * Watches the orders store and hands the address list to SplitListCoroutine each time the number
 * of addresses changes. collectLatest cancels a split that is still running when a newer list
 * arrives.
 */
package app.order.draft

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObservePagesCoroutine(
    private val orderDraftViewModel: OrderDraftViewModel
) {
    suspend operator fun invoke() {
        orderDraftViewModel.ordersStore.state
            .filterNotNull()
            .map { it.addresses }
            .distinctUntilChangedBy { it.size }
            .collectLatest { scans ->
                SplitListCoroutine(orderDraftViewModel)(scans)
            }
    }
}
