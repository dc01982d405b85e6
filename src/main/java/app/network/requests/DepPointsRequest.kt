/*
 * Searches departure points by a text pattern and returns the matching addresses as a list. Each
 * invoke call builds a new request with authorization, the pattern as a query parameter, headers
 * for the fixed path and the method, then converts the response body.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AddressResponseNetworkModel
import intercity.models.PointRequestNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class DepPointsRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val query: PointRequestNetworkModel
) : suspend () -> List<AddressResponseNetworkModel> {
    override suspend operator fun invoke(): List<AddressResponseNetworkModel> {
        val path = "/api/client/mobile/v2/intercity/dep-point"
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(path)
        configurer.addAuthorization(requestBuilder)
        // Only the pattern field of the query model is sent; no other field reaches the request.
        requestBuilder.parameter("pattern", query.pattern)
        configurer.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
