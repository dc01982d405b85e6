/*
 * Books a ticket by sending a request model to a path the caller supplies, and returns the
 * resulting ticket model. Each invoke call builds a new request with authorization, the body,
 * path-specific headers and the method, then converts the response body.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.ClientTicketNetworkModel
import intercity.models.ClientTicketRequestNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class BookTicketRequest(
    private val client: HttpClient,
    private val path: String,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val body: ClientTicketRequestNetworkModel
) : suspend () -> ClientTicketNetworkModel {
    override suspend operator fun invoke(): ClientTicketNetworkModel {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(path)
        configurer.addAuthorization(requestBuilder)
        requestBuilder.setBody(body)
        // Headers are applied for the same constructor path that was given to url, so the two
        // always agree.
        configurer.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
