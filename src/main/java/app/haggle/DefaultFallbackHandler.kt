package app.haggle

import app.model3.OrdersInfoMapSharedModel
import app.order.intent.ChangeHaggleCostDebounced
import app.order2.OrderRepository
import app.ui4.HagglePriceController
import order.pricing.OrderPricingRepository

/**
 * Sends the order's new cost (the chosen haggle variant) to the server, with the auto-apply
 * choice the order's processing cost holds.
 */
class DefaultFallbackHandler(
    private val deps: HagglePriceController,
    private val target: ChangeHaggleCostDebounced,
) {
    suspend fun run() {
        val order = ((deps.ordersStore as OrderRepository).store.value as OrdersInfoMapSharedModel).map[target.orderId]
        (deps.orderUseCase as OrderPricingRepository).sendPriceRequest(
            target.orderId,
            target.haggleCost.haggleRaw,
            order?.processingCost?.autoApplyDriverWithSameCost,
            null,
        )
    }
}
