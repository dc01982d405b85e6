/*
 * Fetches a client ticket from a path the caller supplies and decodes the reply into a
 * ClientTicketNetworkModel. Each invoke builds a new request from the stored transport, path and
 * method.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.ClientTicketNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class ClientTicketApiCall(
    private val transport: HttpClient,
    private val pathSegment: String,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
) : suspend () -> ClientTicketNetworkModel {
    override suspend fun invoke(): ClientTicketNetworkModel {
        val builder = HttpRequestBuilder()
        builder.url(pathSegment)
        client.addAuthorization(builder)
        // The same pathSegment used as the URL is passed to applyRequestHeaders, so the two stay
        // matched whatever path is given.
        client.applyRequestHeaders(builder, pathSegment)
        builder.method = httpMethod
        return HttpStatement(builder, transport).execute()
            .body<ClientTicketNetworkModel>()
    }
}
