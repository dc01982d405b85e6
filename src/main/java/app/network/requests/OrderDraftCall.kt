/*
 * Fetches the order draft from its endpoint and decodes the response into a draft model. No
 * parameters or body are added: the request carries only what the auth client's authorization,
 * location and request-header hooks put on the builder, with the HTTP method taken from config.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.DraftNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for /api/client/mobile/v2/order-draft.
 */
internal class OrderDraftCall(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod
) : suspend () -> DraftNetworkModel {

    override suspend fun invoke(): DraftNetworkModel {
        val path = "/api/client/mobile/v2/order-draft"
        val request = HttpRequestBuilder()
            .apply {
                url(path)
                client.addAuthorization(this)
                client.addLocationHeader(this)
                client.addRequestHeaders(this, path)
                method = config
            }

        val httpResponse = HttpStatement(request, context).execute()
        return httpResponse.body<DraftNetworkModel>()
    }
}
