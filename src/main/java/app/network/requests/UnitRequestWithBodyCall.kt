/*
 * Sends a driver ticket request model as the body to a caller-supplied path and discards the
 * response. The builder gets the path, the auth client's authorization, the body and then the
 * client's request headers, and the HTTP method comes from config.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.RequestDriverPrinonoTicketNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for endpoints that send a body and expect no response (Unit).
 */
internal class UnitRequestWithBodyCall(
    private val context: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val body: RequestDriverPrinonoTicketNetworkModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            setBody(body)
            client.addRequestHeaders(this, path)
            method = config
        }

        val httpResponse = HttpStatement(request, context).execute()
        // Reading the response as Unit completes the call without producing a value for the
        // caller.
        httpResponse.body<Unit>()
    }
}
