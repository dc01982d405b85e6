/*
 * Fetches order costs for one order id and eTag through fetchOrderCosts of the controller's
 * orderUseCase, which must be an OrderPricingRepository or the cast throws.
 */
package app.haggle

import app.ui4.HagglePriceController

internal class LoadHagglesInfo(
    private val haggleContext: HagglePriceController,
    private val orderId: String,
    val eTag: String
) {
    suspend operator fun invoke() = (haggleContext.orderUseCase as order.pricing.OrderPricingRepository).fetchOrderCosts(orderId, eTag)
}
