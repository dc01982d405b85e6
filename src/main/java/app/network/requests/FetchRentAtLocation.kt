/*
 * Requests rent data for a point as a suspend function object. invoke builds a request to the
 * token URL and lets authHelper add authorization and a location header. It appends the point's
 * coordinates as lat and lon query parameters and applies the remaining headers for the same URL.
 * Finally it sets the given method and decodes the response into a RentNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.model5.GeoPoint2
import app.scooter.models.RentNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches rent data for a specific location.
 */
class FetchRentAtLocation(
    val httpClient: HttpClient,
    val token: String,
    val authHelper: AuthApiClient,
    val requestOptions: HttpMethod,
    val location: GeoPoint2,
) : suspend () -> RentNetworkModel {
    /**
     * Sends the request with the given coordinates.
     * @return rent data from the backend
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(): RentNetworkModel {
        val request: HttpRequestBuilder = HttpRequestBuilder()
        // Build the request with the given coordinates
        request.url(token)
        authHelper.addAuthorization(request = request)
        authHelper.addLocationHeader(request = request)
        // Coordinates are written with toString, so a Double latitude of 55.75 and longitude of
        // 37.62 give lat=55.75&lon=37.62.
        request.parameter(key = "lat", value = location.latitude)
        request.parameter(key = "lon", value = location.longitude)
        authHelper.applyRequestHeaders(
            builder = request,
            path = token,
        )
        request.method = requestOptions

        val execution: HttpStatement = HttpStatement(request, httpClient)
        val response: HttpResponse = execution.execute()
        val converter: HttpClientCall = response.call
        val responseType: KType = typeOf<RentNetworkModel>()
        // A null body makes this non-null cast throw rather than return null.
        return converter.bodyNullable(
            TypeInfo(
                type = RentNetworkModel::class,
                reifiedType = responseType.javaType,
                kotlinType = responseType
            )
        ) as RentNetworkModel
    }
}
