/*
 * Sends a create-order body to the fixed orders path and decodes the reply as a
 * CreatedOrderNetworkModel. Each invoke fills a fresh builder in a set order: authorization,
 * location header and body, then applyRequestHeaders with the same path, and only then the method,
 * before it executes.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.CreateOrderRequestNetworkModel
import app.order.network.CreatedOrderNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class CreateOrderApiCall(
    private val transport: HttpClient,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val body: CreateOrderRequestNetworkModel,
) : suspend () -> CreatedOrderNetworkModel {
    override suspend fun invoke(): CreatedOrderNetworkModel {
        val builder = HttpRequestBuilder()
        builder.url("/api/client/mobile/v2/orders")
        client.addAuthorization(builder)
        // The location comes from the client here, not from a constructor string as in the
        // app-settings call.
        client.addLocationHeader(builder)
        builder.setBody(body)
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/orders")
        builder.method = httpMethod
        return HttpStatement(builder, transport).execute()
            .body<CreatedOrderNetworkModel>()
    }
}
