/*
 * Fetches available ticket listings that match a filter and returns them as a list. Each invoke
 * call builds a fresh request with the fixed path, authorization, query parameters taken from the
 * filter, headers the configurer applies for that path and the HTTP method, then executes it and
 * converts the response body.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.ClientPrinonoTicketInfoNetworkModel
import prinono.models.RequestAvailablePrinonoTicketsNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AvailableTicketsRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val filter: RequestAvailablePrinonoTicketsNetworkModel
) : suspend () -> List<ClientPrinonoTicketInfoNetworkModel> {
    override suspend operator fun invoke(): List<ClientPrinonoTicketInfoNetworkModel> {
        val path = "/api/client/mobile/v2/prinono/client/tickets/available"
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(path)
        configurer.addAuthorization(requestBuilder)
        // The page size is fixed at 10. Each tag becomes its own repeated tag parameter, so an
        // empty tag list adds none. Offset, originId and destinationId are added only when not
        // null; for example, tags a and b with offset 20 give limit=10&tag=a&tag=b&offset=20.
        requestBuilder.parameter("limit", 10)
        for (tag in filter.tags) {
            requestBuilder.parameter("tag", tag)
        }
        filter.offset?.let { requestBuilder.parameter("offset", it) }
        filter.originId?.let { requestBuilder.parameter("originId", it) }
        filter.destinationId?.let { requestBuilder.parameter("destinationId", it) }
        requestBuilder.parameter("desiredDate", filter.desiredDate)
        configurer.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
