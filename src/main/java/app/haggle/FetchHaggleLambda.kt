/*
 * Posts to the haggle path built from the order and haggle ids, using the client of the pricing
 * repository's API. The request goes through interceptPhaseOne inside executeWithErrorHandling,
 * and its result is not used.
 */
package app.haggle

import app.network.requests.interceptPhaseOne
import app.network.requests.postStringRequest
import order.pricing.OrderPricingRepository
import app.ui4.HagglePriceController
import io.ktor.http.HttpMethod

internal class FetchHaggleLambda(
    private val session: HagglePriceController,
    private val orderId: String,
    private val haggleId: String,
) {
    suspend operator fun invoke() {
        val api = (session.orderUseCase as OrderPricingRepository).api
        val path = "/api/client/mobile/v2/orders/$orderId/haggles/$haggleId"
        val client = api.client
        val request: suspend () -> Unit = { postStringRequest(
            client.getClient(false),
            path,
            client,
            HttpMethod.Post
        ) }
        // The lambda is only passed in here, so the POST is sent inside both wrappers.
        client.executeWithErrorHandling { client.interceptPhaseOne(request) }
    }
}
