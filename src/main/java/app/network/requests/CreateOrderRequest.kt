/*
 * Creates an order from a new-order model and returns the created-order model. Each invoke call
 * builds a request with authorization, the location header, a draft=false query parameter and the
 * body, then applies headers for the orders path, sets the method and converts the response body.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.CreatedOrderNetworkModel
import app.order.network.NewOrderNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class CreateOrderRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val body: NewOrderNetworkModel
) : suspend () -> CreatedOrderNetworkModel {
    override suspend operator fun invoke(): CreatedOrderNetworkModel {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("/api/client/mobile/v2/orders")
        configurer.addAuthorization(requestBuilder)
        configurer.addLocationHeader(requestBuilder)
        requestBuilder.parameter("draft", "false")
        requestBuilder.setBody(body)
        // This literal repeats the path given to url, so keep both in step when the endpoint
        // changes.
        configurer.applyRequestHeaders(requestBuilder, "/api/client/mobile/v2/orders")
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
