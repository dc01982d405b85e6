/*
 * Fetches a receipt from a caller-given path as ReceiptNetworkModel. Each invoke builds a fresh
 * request with the AuthApiClient's authorization and headers for that path, then sets the method
 * last, replacing any method those calls may set.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.ReceiptNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class FetchReceiptRequest(
    private val engine: app.coroutine3.HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val bodyType: HttpMethod,
) : suspend () -> ReceiptNetworkModel {
    override suspend fun invoke(): ReceiptNetworkModel {
        val builder = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            client.applyRequestHeaders(this, path)
            // The outer property holds the HTTP method; the builder has its own bodyType.
            method = this@FetchReceiptRequest.bodyType
        }
        val response = HttpStatement(builder, engine).execute()
        // Nothing here catches errors from converting the body, so they reach the caller.
        return response.body<ReceiptNetworkModel>()
    }
}
