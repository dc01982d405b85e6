/*
 * Fetches pickup points near a position from the fixed api/client/mobile/v2/pp path and decodes
 * the response as a list of PickupPointNetworkModel. Each invoke passes a new builder through the
 * client's authorization and location steps, then adds the position as lat and lon query values.
 * It then applies the shared request headers for the same path and sends the request with the
 * stored method.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.http.RequestFactory
import app.model3.PositionSharedModel
import app.pickup.network.PickupPointNetworkModel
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

@OptIn(ExperimentalStdlibApi::class)
class PickupPointsCall(private val client: HttpClient, private val apiClient: AuthApiClient, private val httpMethod: HttpMethod, private val location: PositionSharedModel) : suspend () -> List<PickupPointNetworkModel> {
    override suspend fun invoke(): List<PickupPointNetworkModel> {
        // The same path literal appears again at applyRequestHeaders, so a change has to update
        // both.
        val requestBuilder: HttpRequestBuilder = RequestFactory.createRequest(Unit, "api/client/mobile/v2/pp")
        apiClient.addAuthorization(requestBuilder)
        apiClient.addLocationHeader(requestBuilder)
        val latitude: Double = location.lat
        // The position's lng field is sent under the key "lon".
        RecordExtensions.putSanitizedValue(requestBuilder, "lat", latitude)
        RecordExtensions.putSanitizedValue(requestBuilder, "lon", location.lng)
        apiClient.applyRequestHeaders(requestBuilder, "api/client/mobile/v2/pp")
        requestBuilder.method = httpMethod
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        val call: HttpClientCall = response.call
        // KType of List<PickupPointNetworkModel>
        val listType: KType = RequestFactory.returnTypeOf(PickupPointNetworkModel::class.java)
        // The raw class is List, while the KType keeps the element type, so the reader gets the
        // element type as well.
        val responseTypeInfo: TypeInfo = TypeInfo(List::class, listType.javaType, listType)
        // The cast checks only that the result is a List, not its element type. A null body makes
        // it throw.
        return call.bodyNullable(responseTypeInfo) as List<PickupPointNetworkModel>
    }
}
