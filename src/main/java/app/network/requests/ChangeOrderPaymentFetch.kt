/*
 * Sends one authorised JSON request that carries an order's payment-method model and decodes the
 * reply into the same model type. An instance is held and called as a suspend function. Each
 * invoke builds a new request, so calling it again sends the request again.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.ChangeOrderPaymentMethodNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/** Sends an order's new payment method to path (orders/{id}/payment-method) and reads it back. */
internal class ChangeOrderPaymentFetch(
    private val transport: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val body: ChangeOrderPaymentMethodNetworkModel,
) : suspend () -> ChangeOrderPaymentMethodNetworkModel {
    override suspend fun invoke(): ChangeOrderPaymentMethodNetworkModel {
        val builder = HttpRequestBuilder()
        builder.url(path)
        client.addAuthorization(builder)
        client.addLocationHeader(builder)
        builder.contentType(ContentType.Application.Json)
        builder.setBody(body)
        // The authorization and location headers go on first; applyRequestHeaders then gets the
        // finished builder together with the path.
        client.applyRequestHeaders(builder, path)
        builder.method = httpMethod
        // The HTTP method is set just before execution, and the reply body is read as the
        // payment-method model.
        return HttpStatement(builder, transport).execute().body<ChangeOrderPaymentMethodNetworkModel>()
    }
}
