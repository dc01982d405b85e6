/*
 * Sends one authorised request with no body and decodes the reply as a list of payment-method
 * items. Each invoke builds a new request builder.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.PaymentMethodItemNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/** Reads the payment methods offered for an order from path (orders/{id}/payment-methods). */
internal class OrderPaymentMethodsFetch(
    private val transport: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
) : suspend () -> List<PaymentMethodItemNetworkModel> {
    override suspend fun invoke(): List<PaymentMethodItemNetworkModel> {
        val builder = HttpRequestBuilder()
        builder.url(path)
        client.addAuthorization(builder)
        client.addLocationHeader(builder)
        // With no body, applyRequestHeaders sees only the headers and the path.
        client.applyRequestHeaders(builder, path)
        builder.method = httpMethod
        // The whole list is decoded in one body call.
        return HttpStatement(builder, transport).execute().body<List<PaymentMethodItemNetworkModel>>()
    }
}
