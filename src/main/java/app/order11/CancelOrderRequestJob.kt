/*
 * Cancels one order over HTTP. It builds the order's path, sends a location-header request that
 * carries the order's xLocation, and runs that call through the client's interception wrapper
 * inside client.execute.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.network.requests.interceptedCall
import app.network.requests.locationHeaderRequest

import de0.*
import io.ktor.http.HttpMethod
class CancelOrderRequestJob(
    private val owner: OrderUseCase,
    private val orderId: String,
    private val order: OrderInfoSharedModel,
) {
    suspend fun run() {
        val client = owner.orderRepository.api.client
        val path = "/api/client/mobile/v2/orders/$orderId"
        val httpClient = client.createHttpClient(false)
        // The request is wrapped in a lambda so that interceptedCall decides when it runs, and
        // whether it runs again.
        val call: suspend () -> Unit = { client.locationHeaderRequest(httpClient, path, HttpMethod.f, order.xLocation) }
        client.execute { interceptedCall(client, call) }
    }
}
