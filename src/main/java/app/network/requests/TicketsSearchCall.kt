/*
 * Queries available driver tickets by turning a filter model into query parameters, then decodes
 * the reply as a list of ticket models. invoke fills the builder, hands it to the auth client,
 * executes it on the given HTTP client and returns the parsed list.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.DriverPrinonoTicketInfoNetworkModel
import prinono.models.RequestAvailablePrinonoTicketsNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for /api/client/mobile/v2/prinono/driver/tickets/available.
 */
internal class TicketsSearchCall(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val filter: RequestAvailablePrinonoTicketsNetworkModel
) : suspend () -> List<DriverPrinonoTicketInfoNetworkModel> {

    override suspend fun invoke(): List<DriverPrinonoTicketInfoNetworkModel> {
        val path = "/api/client/mobile/v2/prinono/driver/tickets/available"
        val request = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            // The limit is fixed at 10 whatever the filter holds.
            parameter("limit", 10)
            // Each tag becomes its own entry, so tags [a, b] give tag=a&tag=b, and an empty list
            // adds none.
            for (tag in filter.tags) {
                parameter("tag", tag)
            }
            // A null offset, origin id or destination id is left out of the query.
            filter.offset?.let { parameter("offset", it) }
            filter.originId?.let { parameter("originId", it) }
            filter.destinationId?.let { parameter("destinationId", it) }
            parameter("desiredDate", filter.desiredDate)
            client.addRequestHeaders(this, path)
            method = config
        }

        val httpResponse = HttpStatement(request, context).execute()
        return httpResponse.body<List<DriverPrinonoTicketInfoNetworkModel>>()
    }
}
