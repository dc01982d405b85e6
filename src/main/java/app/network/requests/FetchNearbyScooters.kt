/*
 * Asks for scooters around a point. The builder for the scooters path gets authorization and
 * location headers, then lat, lon and radius as query parameters, then the path-specific headers.
 * After setOptions it runs on the given client, and the result is converted to
 * ScootersNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.scooter.models.ScootersNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.parameter
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchNearbyScooters(
    clientHolder: HttpClient,
    appHeaders: AuthApiClient,
    config: HttpMethod,
    lat: Double,
    lon: Double,
    radius: Int,
): ScootersNetworkModel {
    val rb = RequestFactory.createBuilder("/api/client/mobile/v2/scooter-rental/scooters").apply {
        appHeaders.addAuthorization(this)
        appHeaders.addLocationHeader(this)
        // Each value is added as a parameter under its own name, for example lat 55.75, lon 37.62,
        // radius 500; no range check is made here on the coordinates or the radius.
        parameter("lat", lat)
        parameter("lon", lon)
        parameter("radius", radius)
        appHeaders.applyRequestHeaders(this, "/api/client/mobile/v2/scooter-rental/scooters")
    }
    rb.setOptions(config)

    val convTypeStr: KType = typeOf<ScootersNetworkModel>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(
        ScootersNetworkModel::class,
        convTypeStr,
        javaType
    )
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as ScootersNetworkModel
}
