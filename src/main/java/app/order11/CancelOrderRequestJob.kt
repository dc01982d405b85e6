package app.order11

import app.model3.OrderInfoSharedModel
import app.network.requests.InterceptedCall2
import app.network.requests.LocationHeaderRequest

import de0.*
class CancelOrderRequestJob(
    private val owner: OrderUseCase,
    private val orderId: String,
    private val order: OrderInfoSharedModel,
) {
    /**
     * Cancels through the order's own resource path; the location sent is the passed snapshot's,
     * not the store's.
     */
    suspend fun run() {
        val client = owner.orderRepository.api.client
        val path = "/api/client/mobile/v2/orders/$orderId"
        val httpClient = client.createHttpClient(false)
        val call = LocationHeaderRequest(httpClient, path, client, de0.w_2.f, null, order.xLocation)
        client.execute(InterceptedCall2(client, call, null))
    }
}
