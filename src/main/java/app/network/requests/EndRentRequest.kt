/*
 * Sends an authorized request to a caller-supplied path. It carries the given position as separate
 * values plus the location header, and decodes the reply as an EndRentNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import app.model5.GeoPoint2
import app.scooter.models.EndRentNetworkModel
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun endRentRequest(
    httpClient: HttpClient,
    path: String,
    client: AuthApiClient,
    requestConfig: HttpMethod,
    point: GeoPoint2,
): EndRentNetworkModel {
    val httpRequest = RequestFactory.newRequest(Unit).apply {
        AppUiHelpers.openUrl(this, path)
        client.addAuthorization(this)
        client.addLocationHeader(this@apply)
        // The point's coordinates go out as two separate values named lat and lon, with latitude
        // added first.
        RecordExtensions.put(this, "lat", point.latitude)
        RecordExtensions.put(this, "lon", point.longitude)
        client.applyRequestHeaders(this@apply, path)
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    // Nothing is sent before execute(); the apply block above only configures the builder.
    val v = callExecutor.execute()
    val call = v.call
    val resultType = typeOf<EndRentNetworkModel>()
    return call.receiveBody(PrinonoScreenContent.createInstance(EndRentNetworkModel::class, resultType, resultType.javaType)) as EndRentNetworkModel
}
