/*
 * Fetches an order route from a full URL chosen by the caller rather than from a fixed path.
 * Authorization and location headers are added, the coordinates are optional, and the response is
 * converted to the OrderRoute model imported as OrderRouteNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.OrderRoute as OrderRouteNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.parameter
import app.ui5.url
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchOrderRoute(
    clientHolder: HttpClient,
    url: String,
    appHeaders: AuthApiClient,
    config: HttpMethod,
    lat: Double?,
    lon: Double?,
): OrderRouteNetworkModel {
    val rb = RequestFactory.createBuilder().apply {
        this.url(url)
        appHeaders.addAuthorization(this)
        appHeaders.addLocationHeader(this)
        // Both coordinates must be present: with lat 55.7 and lon null, neither parameter is sent.
        if (lat != null && lon != null) {
            parameter("lat", lat)
            parameter("lon", lon)
        }
        // Header rules receive the caller's URL here, where the other calls pass their fixed path.
        appHeaders.applyRequestHeaders(this, url)
    }
    rb.setOptions(config)
    val convTypeStr: KType = typeOf<OrderRouteNetworkModel>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(OrderRouteNetworkModel::class, convTypeStr, javaType)
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as OrderRouteNetworkModel
}
