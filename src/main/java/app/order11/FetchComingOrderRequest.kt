/*
 * Sends a request to the order's "coming" endpoint with the order's xLocation, through
 * locationHeaderRequest wrapped in interceptedCall.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.network.requests.locationHeaderRequest
import app.network.requests.interceptedCall

import de0.*
import io.ktor.http.HttpMethod
class FetchComingOrderRequest(private val service: OrderUseCase, private val order: OrderInfoSharedModel) {
    suspend operator fun invoke() {
        val api = service.orderRepository.api
        // The order id is joined through its string form, so id 42 gives
        // /api/client/mobile/v2/orders/42/coming.
        val path = "/api/client/mobile/v2/orders/" + order.orderId + "/coming"
        val method = HttpMethod.d
        val client = api.client
        val request = client.createHttpClient(false)
        val call: suspend () -> Unit = { client.locationHeaderRequest(request, path, method, order.xLocation) }
        client.execute { interceptedCall(client, call) }
    }
}
