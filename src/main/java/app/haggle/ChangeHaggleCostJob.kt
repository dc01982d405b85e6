/*
 * Applies a haggled cost to an order in two steps through the pricing repository: updateOrderCost
 * with the flag true, a wait of delayDuration, then DefaultFallbackHandler on the IO dispatcher
 * and a second updateOrderCost with the flag false. If the guarded step throws, the order is reset
 * to the haggle variant whose amount equals the current processing cost, when one exists, and the
 * error is logged.
 */
package app.haggle

import app.coroutines.ioDispatcher
import app.di.LogHelper
import app.order.intent.ChangeHaggleCostDebounced
import app.order2.OrderRepository
import app.ui4.HagglePriceController
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import order.pricing.OrderPricingRepository
import kotlin.time.Duration

class ChangeHaggleCostJob(
    private val deps: HagglePriceController,
    private val target: ChangeHaggleCostDebounced,
    private val delayDuration: Duration,
) {
    suspend fun run() {
        val repo = deps.orderUseCase as OrderPricingRepository
        repo.updateOrderCost(target.orderId, target.haggleCost, true)
        delay(delayDuration)
        // Only the handler and the second update are guarded; failures in the first update or
        // during the delay, including cancellation, propagate to the caller.
        try {
            withContext(ioDispatcher) { DefaultFallbackHandler(deps, target).run() }
            repo.updateOrderCost(target.orderId, target.haggleCost, false)
        } catch (e: Exception) {
            // Fall back to the variant that matches the order's current processing cost
            val orderInfo = (deps.ordersStore as OrderRepository)
                .store.value.map[target.orderId]
            val processingCost = orderInfo?.processingCost
            val closestHaggle = processingCost?.haggleVariants?.firstOrNull { it.amount == processingCost?.amount }
            if (closestHaggle != null) {
                repo.updateOrderCost(target.orderId, closestHaggle, false)
            }
            LogHelper.log(2, "change haggle cost failed: ${e.message}", "KMM_DEBUG_HAGGLE_USE_CASE")
        }
    }
}
