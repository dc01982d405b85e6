/*
 * Builds and sends one request to the stored path and decodes the response as a
 * BookingNetworkModel. Because the class is a suspend function value, every invoke builds a new
 * request from the stored client, path, method, city id and location. BookingFallbackCall either
 * calls it directly or passes it to a registered TokenRefresher.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.http.RequestFactory
import app.model5.GeoPoint2
import app.scooter.models.BookingNetworkModel
import app.ui5.AppUiHelpers
import app.ui5.RecordExtensions
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class BookingCall(private val client: HttpClient, private val path: String, private val apiClient: AuthApiClient, private val httpMethod: HttpMethod, private val cityId: String, private val location: GeoPoint2) : suspend () -> BookingNetworkModel {
    override suspend fun invoke(): BookingNetworkModel {
        val requestBuilder: HttpRequestBuilder = RequestFactory.createRequest(Unit)
        AppUiHelpers.openUrl(requestBuilder, path)
        apiClient.addAuthorization(requestBuilder)
        apiClient.addLocationHeader(requestBuilder)
        // The city id goes in first, then the location is split into two values.
        RecordExtensions.putSanitizedValue(requestBuilder, "cityId", cityId)
        // The point's first component is sent as "lat" and its second as "lon".
        val latitude: Double = location.component1()
        RecordExtensions.putSanitizedValue(requestBuilder, "lat", latitude)
        RecordExtensions.putSanitizedValue(requestBuilder, "lon", location.component2())
        // The path is passed again here, after authorization, location and all parameters are on
        // the builder.
        apiClient.applyRequestHeaders(requestBuilder, path)
        // The method is set last. Nothing is sent until the statement runs on the next line.
        requestBuilder.method = httpMethod
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        val call: HttpClientCall = response.call
        val responseType: KType = typeOf<BookingNetworkModel>()
        // TypeInfo carries the class, the Java type and the full KType, so the body reader gets
        // the exact target type.
        val responseTypeInfo: TypeInfo = TypeInfo(BookingNetworkModel::class, responseType.javaType, responseType)
        // bodyNullable may return null, and the cast to a non-null type then throws instead of
        // returning null.
        return call.bodyNullable(responseTypeInfo) as BookingNetworkModel
    }
}
