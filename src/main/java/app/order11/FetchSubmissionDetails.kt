/*
 * Sends an order's submission-details comment to the server through the order API's client,
 * wrapped in an interceptor step, and returns nothing from the response.
 */
package app.order11

import app.network.requests.InterceptorStep
import app.network.requests.SendPostRequest
import app.order.network.ChangeSubmissionDetailsNetworkModel
import app.order.network.SubmissionDetails
import app.order.intent.OrderDetailsRequest
import app.model3.OrderInfoSharedModel

import de0.*
import io.ktor.http.HttpMethod
class FetchSubmissionDetails(
    private val session: OrderDetailsRequest,
    private val orderManager: OrderUseCase,
    private val order: OrderInfoSharedModel
) {
    suspend operator fun invoke() {
        // Entrance and flat are always sent as null, and the comment is null too when the session
        // has no details.
        val changeRequest = ChangeSubmissionDetailsNetworkModel(
            SubmissionDetails(entrance = null, flat = null, comment = session.details?.comment)
        )
        val ordersApi = orderManager.orderRepository.api
        // The path uses the order model's id, not any id carried by the session.
        val path = "/api/client/mobile/v2/orders/" + order.orderId + "/submission-details"
        val method = HttpMethod.d
        val client = ordersApi.client
        val httpClient = client.createHttpClient(false)
        val request = SendPostRequest(httpClient, path, client, method, order.xLocation, changeRequest)
        client.execute(InterceptorStep(client, request))
    }
}
