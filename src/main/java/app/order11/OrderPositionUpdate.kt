/*
 * Sends the user's current coordinates for an order as a PUT to that order's position endpoint,
 * with the order's xLocation passed into the call. The request is built on the repository's API
 * client and run through that same client. Nothing is returned.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.UserLocationSharedModel
import app.order.network.UserPositionNetworkModel
import app.network.requests.PluginHookG
import app.network.requests.UnitRequestWithHeaderCall
import io.ktor.http.HttpMethod

class OrderPositionUpdate(
    private val useCase: OrderUseCase,
    private val order: OrderInfoSharedModel,
    private val position: UserLocationSharedModel
) {
    suspend operator fun invoke() {
        val repository = useCase.orderRepository
        val body = position.position.run {
            UserPositionNetworkModel(lat, lng)
        }
        val api = repository.api
        val path = "/api/client/mobile/v2/orders/" + order.orderId + "/position"
        val method = HttpMethod.Put
        val client = api.client
        val options = client.requestOptions(false)
        val call = UnitRequestWithHeaderCall(options, path, client, method, order.xLocation, body)
        client.execute { PluginHookG.apply(client, call) }
    }
}
