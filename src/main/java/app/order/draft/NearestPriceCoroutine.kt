/*
 * Picks a price for a page id from the tariff of the order in creation status. An exact value
 * match is written into the repository's in-memory draft. Otherwise, after a pause, the nearest
 * numeric price is submitted to the repository.
 */
package app.order.draft

import app.intercity.DispatchFunction
import app.model3.OrderStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.math.abs
import kotlin.math.pow

class NearestPriceCoroutine(
    private val pageId: String,
    private val orderDraftViewModel: OrderDraftViewModel
) {
    suspend operator fun invoke() {
        // Spaces are removed, so "1 200" matches a price value of "1200".
        val pageId = pageId.replace(" ", "")
        val creatingOrder = orderDraftViewModel.ordersStore.state.value.orders.values.firstOrNull {
            it.status == OrderStatus.CREATION
        }
        val tariff = orderDraftViewModel.tariffsStore.state.value.tariffs.firstOrNull {
            it.id == creatingOrder?.tariffId
        } ?: return
        val prices = tariff.pricing?.details?.prices ?: return
        if (prices.map { it.value }.contains(pageId)) {
            val exactMatch = prices.firstOrNull { it.value == pageId }
            orderDraftViewModel.orderRepository.storage.memory.update { it?.copy(price = exactMatch) }
            return
        }

        // No exact match: wait, then fall back to the nearest price
        delay(2000)
        val pageIdLong = pageId.toLongOrNull() ?: return
        // With target 100, prices 90 and 110 both differ by 10, but 90 scores 11, so 110 is
        // picked.
        val nearest = prices.minByOrNull {
            // A non-numeric value falls back to amount divided by ten to the power of scale,
            // truncated: amount 12345 with scale 2 gives 123.
            val id = it.value.toLongOrNull() ?: (it.amount / 10.0.pow(it.scale)).toLong()
            val diff = abs(id - pageIdLong)
            // On equal distance the higher price wins
            if (pageIdLong > id && pageIdLong - id == diff) diff + 1 else diff
        } ?: return

        orderDraftViewModel.orderRepository.submitOrder(DispatchFunction(21, nearest))
    }
}
