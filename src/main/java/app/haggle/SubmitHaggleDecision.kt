/*
 * Sends a haggle-cost change to the given URL through the pricing repository's fetchOrderCost. The
 * parameters carry the haggle's debounceMillis and the toggle's value. The result of the call is
 * discarded, and exceptions propagate unchanged.
 */
package app.haggle

import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import app.model3.SimpleOrderProcessingCostSharedModel
import app.model3.ToggleState
import app.ui4.ComposeThemeHelper
import app.ui4.HagglePriceController
import order.pricing.OrderPricingRepository

class SubmitHaggleDecision(
    private val deps: HagglePriceController,
    private val url: String,
    private val haggle: SimpleOrderProcessingCostSharedModel,
    private val price: ToggleState,
) {
    suspend fun run() {
        val repo = deps.orderUseCase as OrderPricingRepository
        val params = ChangeHaggleCostRequestNetworkModel(
            haggle.debounceMillis,
            price.value,
        )
        repo.api.fetchOrderCost(url, params)
    }
}
