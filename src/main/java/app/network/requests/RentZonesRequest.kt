/*
 * Fetches rent zones for a point and reads the reply as RentZonesNetworkModel. Authorization and
 * location headers are added, and latitude and longitude are passed through putSanitizedValue as
 * lat and lon.
 */
package app.network.requests

import app.auth.AuthApiClient
import http.RequestFactory
import app.scooter.models.RentZonesNetworkModel
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
@OptIn(ExperimentalStdlibApi::class)
suspend fun rentZonesRequest(
    client: HttpClient,
    builder: AuthApiClient,
    attributes: HttpMethod,
    latitude: Double,
    longitude: Double
): RentZonesNetworkModel {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/scooter-rental/rent-zones")
    builder.addAuthorization(request)
    builder.addLocationHeader(request)
    // Both coordinates are added before applyRequestHeaders, so they are already on the request
    // when the path headers are applied.
    RecordExtensions.putSanitizedValue(request, "lat", latitude)
    RecordExtensions.putSanitizedValue(request, "lon", longitude)

    builder.applyRequestHeaders(request, "/api/client/mobile/v2/scooter-rental/rent-zones")
    request.e(attributes)
    val call = HttpStatement(request, client)
    val response = call.c()
    // Plain typeOf is enough here because the reply type has no generic argument, unlike the list
    // requests.
    val responseType = typeOf<RentZonesNetworkModel>()
    return response.c().a(PrinonoScreenContent.createInstance(RentZonesNetworkModel::class,
        responseType, responseType.javaType)) as RentZonesNetworkModel
}
