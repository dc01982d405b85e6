/*
 * Sends an HTTP DELETE for one haggle of an order, with the path built from both ids, through the
 * pricing repository's API client. Errors from the call are routed through
 * executeWithErrorHandling.
 */
package app.haggle

import app.network.requests.interceptPhaseOne
import app.network.requests.UnitRequestCall
import app.ui4.HagglePriceController
import order.pricing.OrderPricingRepository
import io.ktor.http.HttpMethod

class HaggleEndpointCall(
    private val deps: HagglePriceController,
    private val orderId: String,
    private val haggleId: String,
) {
    suspend fun run() {
        val repo = deps.orderUseCase as OrderPricingRepository
        val ktClient = repo.api.client
        val url = "/api/client/mobile/v2/orders/$orderId/haggles/$haggleId"
        val request = UnitRequestCall(ktClient.getClient(false), url, ktClient, HttpMethod.Delete)
        ktClient.executeWithErrorHandling { ktClient.interceptPhaseOne(request) }
    }
}
