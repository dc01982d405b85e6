/*
 * Sends a new comment for an order. The comment text is wrapped in ChangeCommentNetworkModel and
 * sent as a body, together with the order's xLocation, to the order's comment path. The call runs
 * through defaultHandlerCall inside client.execute.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.network.requests.defaultHandlerCall
import app.network.requests.sendBodyWithLocation
import app.order.intent.OrderCommentRequest
import app.order.network.ChangeCommentNetworkModel

import de0.*
import io.ktor.http.HttpMethod
class PostOrderCommentJob(
    private val owner: OrderUseCase,
    private val orderId: String,
    private val order: OrderInfoSharedModel,
    private val request: OrderCommentRequest,
) {
    suspend fun run() {
        val location = order.xLocation
        val changeCommentNetworkModel = ChangeCommentNetworkModel(
            comment = request.comment,
        )
        val client = owner.orderRepository.api.client
        val path = "/api/client/mobile/v2/orders/$orderId/comment"
        // A fresh HTTP client is created on each run and then used for the body request.
        val httpClient = client.createHttpClient(false)
        val call: suspend () -> Unit = { httpClient.sendBodyWithLocation(
            path,
            client,
            HttpMethod.d,
            location,
            changeCommentNetworkModel,
        ) }
        // defaultHandlerCall receives the request as a deferred lambda and decides when it runs.
        client.execute { defaultHandlerCall(client, call) }
    }
}
