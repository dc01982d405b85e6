/*
 * Sends a SetClientSettingsNetworkModel to the client-settings path with authorization and the
 * path's request headers, then reads the reply as Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import http.RequestFactory
import app.settings.map.SetClientSettingsNetworkModel
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
@OptIn(ExperimentalStdlibApi::class)
suspend fun clientSettingsRequest(
    client: HttpClient,
    builder: AuthApiClient,
    attributes: HttpMethod,
    requestBody: SetClientSettingsNetworkModel
) {
    // The same path string goes to applyRequestHeaders below, so a change to the path must be made
    // in both places.
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/client-settings")
    builder.addAuthorization(request)
    request.d = requestBody
    // Both the KType and its Java Type are handed to setBodyType, so the request carries the
    // body's declared type in both forms.
    val bodyType = typeOf<SetClientSettingsNetworkModel>()
    RequestFactory.setBodyType(kotlin.jvm.internal.a0_2.a, SetClientSettingsNetworkModel::class.java, bodyType.javaType, bodyType, request)
    builder.applyRequestHeaders(request, "/api/client/mobile/v2/client-settings")
    request.e(attributes)
    val call = HttpStatement(request, client)
    val responseType = typeOf<Unit>()
    // The cast to Unit throws ClassCastException if the reader hands back anything other than
    // Unit.
    return call.c().c().a(PrinonoScreenContent.createInstance(Unit::class, responseType,
        responseType.javaType)) as Unit
}
