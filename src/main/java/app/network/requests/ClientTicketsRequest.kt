/*
 * Loads the client's intercity tickets from a fixed path as a list, with no query or body. Each
 * invoke call builds a new request, adds authorization, applies headers for that path, sets the
 * method and converts the response body into the list.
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

class ClientTicketsRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod
) : suspend () -> List<ClientTicketNetworkModel> {
    override suspend operator fun invoke(): List<ClientTicketNetworkModel> {
        val path = "/api/client/mobile/v2/intercity/client-tickets"
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(path)
        configurer.addAuthorization(requestBuilder)
        configurer.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
