/*
 * Sends an order's options, each turned to text, with its xLocation to the options endpoint
 * through SendLocationRequest wrapped in interceptedCall.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.order.network.ChangeOptionsNetworkModel
import app.network.requests.SendLocationRequest
import app.network.requests.interceptedCall

import de0.*
import io.ktor.http.HttpMethod
class PostOrderOptions(
    private val service: OrderUseCase,
    private val order: OrderInfoSharedModel,
    private val optionList: List<Any>?
) {
    suspend operator fun invoke() {
        // A null option list still sends a request, with an empty list.
        val options = optionList ?: emptyList()
        val repository = service.orderRepository
        // Options are stringified with toString, so an integer 3 is sent as "3".
        val body = ChangeOptionsNetworkModel(options.map { it.toString() })
        val api = repository.api
        val path = "/api/client/mobile/v2/orders/" + order.orderId + "/options"
        val method = HttpMethod.d
        val client = api.client
        val request = client.createHttpClient(false)
        val call: suspend () -> Unit = { SendLocationRequest.execute(request, path, client, method, order.xLocation, body) }
        client.execute { interceptedCall(client, call) }
    }
}
