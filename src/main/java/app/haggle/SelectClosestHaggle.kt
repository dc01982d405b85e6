/*
 * After a fixed two-second wait, picks the haggle variant nearest to the user's typed amount and
 * passes it to updateNearestHaggleCost. Variants come from the matching tariff's estimate when the
 * stored order is the draft "-1", and otherwise from the order's processing cost. When there are
 * no variants, it returns without updating anything.
 */
package app.haggle

import app.model3.OrdersInfoMapSharedModel
import app.model3.TariffSharedModelList
import app.order.intent.RoundHaggleCostDebounced
import app.order2.OrderRepository
import app.taxi.TaxiRepository
import app.ui4.HagglePriceController
import kotlinx.coroutines.delay
import order.pricing.OrderPricingRepository
import kotlin.math.abs
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class SelectClosestHaggle(
    private val deps: HagglePriceController,
    private val target: RoundHaggleCostDebounced,
) {
    suspend fun run() {
        val delayDuration = 2.seconds
        delay(delayDuration)
        val ordersRepo = deps.ordersStore as OrderRepository
        val orders = (ordersRepo.store.value as OrdersInfoMapSharedModel).map
        val selectedId = "-1"
        val order = orders[selectedId]
        val interval = (if (order?.orderId == "-1") {
            val repo = deps.cartStore as TaxiRepository
            val tariffs = (repo.state.value as TariffSharedModelList).data
            tariffs.firstOrNull { it.id == order?.tariffId }?.estimate?.price?.haggleVariants as List<app.model3.HaggleCostSharedModel>?
        } else {
            order?.processingCost?.haggleVariants
        }) ?: return
        val closestHaggle = interval.minByOrNull { haggle ->
            val numericCost = haggle.amount.toLongOrNull()
                ?: (haggle.haggleRaw / 10.0.pow(haggle.digitsFraction)).toLong()
            // The distance is doubled, and a variant below the input gets one extra point. For
            // input 150 with variants 100 and 200, the scores are 101 and 100, so 200 is chosen.
            val diff = abs(numericCost - target.userInput)
            // On equal distance the variant above the input wins
            if (target.userInput > numericCost && target.userInput - numericCost == diff) diff * 2 + 1 else diff * 2
        }
        if (closestHaggle != null) {
            (deps.orderUseCase as OrderPricingRepository).updateNearestHaggleCost(closestHaggle)
        }
    }
}
