/*
 * Fetches the addresses that match a destination filter, sending the filter model's pattern, point
 * and country as query parameters and decoding the reply as a list of address models. The class is
 * a suspend function object: invoke builds the request, hands the builder to the auth client,
 * executes it on the given HTTP client and returns the parsed list.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AddressResponseNetworkModel
import intercity.models.DetailedPointRequestNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for /api/client/mobile/v2/intercity/dep-point/by/dest.
 */
internal class DepPointByDestCall(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val destFilter: DetailedPointRequestNetworkModel
) : suspend () -> List<AddressResponseNetworkModel> {

    override suspend fun invoke(): List<AddressResponseNetworkModel> {
        val path = "/api/client/mobile/v2/intercity/dep-point/by/dest"
        val request = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            // Ktor's parameter skips null values, so a null filter field leaves its key out of the
            // query instead of sending it empty.
            parameter("pattern", destFilter.pattern)
            parameter("destPoint", destFilter.point)
            parameter("destCountry", destFilter.country)
            client.addRequestHeaders(this, path)
            method = config
        }

        val httpResponse = HttpStatement(request, context).execute()
        return httpResponse.body<List<AddressResponseNetworkModel>>()
    }
}
