/*
 * Looks up suggested addresses for a search pattern near a position. It sends pattern, lat and lon
 * as query parameters to a fixed path, then decodes a list of SearchedAddressNetworkModel,
 * imported here under the name SuggestedAddressNetworkModel.
 */
package app.network.requests

import app.address.network.SearchedAddressNetworkModel as SuggestedAddressNetworkModel
import app.address.network.SuggestedAddressesQuery
import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class SuggestedAddressesApiCall(
    private val transport: HttpClient,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val query: SuggestedAddressesQuery,
) : suspend () -> List<SuggestedAddressNetworkModel> {
    override suspend fun invoke(): List<SuggestedAddressNetworkModel> {
        val builder = HttpRequestBuilder()
        builder.url("/api/client/mobile/v2/suggested-addresses")
        client.addAuthorization(builder)
        // Parameters are appended in this order, and Ktor's parameter drops any key whose value is
        // null, so a null field sends no key at all.
        builder.parameter("pattern", query.pattern)
        builder.parameter("lat", query.lat)
        // As in the prinono call, query.lng goes out under the key lon.
        builder.parameter("lon", query.lng)
        client.applyRequestHeaders(
            builder,
            "/api/client/mobile/v2/suggested-addresses"
        )
        builder.method = httpMethod
        return HttpStatement(builder, transport).execute()
            .body<List<SuggestedAddressNetworkModel>>()
    }
}
