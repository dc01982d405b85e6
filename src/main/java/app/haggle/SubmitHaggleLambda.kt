package app.haggle

import app.model3.HaggleCostSharedModel
import app.model3.ToggleState
import order.pricing.OrderPricingRepository
import app.ui4.HagglePriceController

internal class SubmitHaggleLambda(
    private val session: HagglePriceController,
    private val orderId: String,
    private val haggle: HaggleCostSharedModel,
    private val price: ToggleState?,
) {
    suspend operator fun invoke() {
        val repo = session.orderUseCase as OrderPricingRepository
        // Sends the haggle's raw cost in minor units, not its display amount. price is null when the order has no toggle
        // state.
        repo.sendPriceRequest(orderId, haggle.haggleRaw, price, null)
    }
}
