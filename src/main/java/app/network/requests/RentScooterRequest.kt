/*
 * Executes a request for the scooter given by scooterId at a location and returns a
 * RentNetworkModel. The request is created without a path, and openUrl receives scooterId. The
 * authorization and location calls follow, then latitude and longitude go in as "lat" and "lon".
 * Last, applyRequestHeaders gets scooterId as its third argument before requestConfig and
 * execution.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.model5.GeoPoint2
import app.scooter.models.RentNetworkModel
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import factory.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun RentScooterRequest(client: HttpClient, scooterId: String, api: AuthApiClient, requestConfig: HttpMethod, location: GeoPoint2): RentNetworkModel {
    val request = RequestFactory.createRequest(Unit)
    AppUiHelpers.openUrl(request, scooterId)
    AuthApiClient.addAuthorization(api, request)
    AuthApiClient.addLocationHeader(api, request)
    // For example, a GeoPoint2 at latitude 55.75 and longitude 37.61 passes 55.75 under "lat" and
    // 37.61 under "lon".
    RecordExtensions.putSanitizedValue(request, "lat", location.latitude)
    RecordExtensions.putSanitizedValue(request, "lon", location.longitude)
    AuthApiClient.applyRequestHeaders(api, request, scooterId)
    request.setOptions(requestConfig)
    val responseType = typeOf<RentNetworkModel>()
    return HttpStatement(request, client).execute().request.convert(PrinonoScreenContent.createInstance(RentNetworkModel::class, responseType, responseType.javaType)) as RentNetworkModel
}
