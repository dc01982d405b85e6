/*
 * Sends the action's haggle cost for its order id through the pricing repository's sendRequest. On
 * an error it resets the session's input link status to the haggle's amount.
 */
package app.haggle

import app.order.intent.OrderHaggleAction
import order.pricing.OrderPricingRepository
import app.ui4.HagglePriceController
import app.ui.sendRequest

internal class SubmitOrderLambda(
    private val session: HagglePriceController,
    private val request: OrderHaggleAction
) {
    suspend operator fun invoke() {
        with(session.orderUseCase as OrderPricingRepository) {
            sendRequest(
                request.orderId, request.haggle.cost, onError = {
                    session.resetInputSystemLinkStatus(request.haggle.amount)
                })
        }
    }
}
