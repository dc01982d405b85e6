/*
 * Queries the prinono addresses path and decodes the reply as a list of address models. Position,
 * search pattern and paging values go out as URL query parameters. Each invoke builds a new
 * request.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.PrinonoAddressNetworkModel
import prinono.models.PrinonoAddressesRequestNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class PrinonoAddressesApiCall(
    private val transport: HttpClient,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val query: PrinonoAddressesRequestNetworkModel,
) : suspend () -> List<PrinonoAddressNetworkModel> {
    override suspend fun invoke(): List<PrinonoAddressNetworkModel> {
        val builder = HttpRequestBuilder()
        builder.url("/api/client/mobile/v2/prinono/addresses")
        client.addAuthorization(builder)
        // Ktor's parameter appends value.toString() and skips the key when the value is null, so a
        // lat of 55.75 becomes lat=55.75 and a null lat is left out.
        builder.parameter("lat", query.lat)
        // The model field is lng, but the key sent is lon.
        builder.parameter("lon", query.lng)
        builder.parameter("pattern", query.pattern)
        builder.parameter("offset", query.offset)
        builder.parameter("limit", query.limit)
        client.applyRequestHeaders(
            builder,
            "/api/client/mobile/v2/prinono/addresses"
        )
        builder.method = httpMethod
        return HttpStatement(builder, transport).execute()
            .body<List<PrinonoAddressNetworkModel>>()
    }
}
