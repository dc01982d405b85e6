/*
 * Fetches a web link for the fixed iwbtd path. The request carries authorization, location and
 * path-based headers plus the given method, and the response is decoded as a
 * WebLinkResponseNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.PrinonoScreenContent
import becomeDriver.models.WebLinkResponseNetworkModel
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun webLinkRequest(
    httpClient: HttpClient,
    apiSupport: AuthApiClient,
    options: HttpMethod
): WebLinkResponseNetworkModel {
    val builder = RequestFactory.createRequest(
        path = "/api/client/mobile/v2/iwbtd"
    )
    apiSupport.addAuthorization(builder)
    apiSupport.addLocationHeader(builder)
    apiSupport.applyRequestHeaders(
        builder = builder,
        path = "/api/client/mobile/v2/iwbtd"
    )
    builder.applyOptions(options = options)
    val request = HttpStatement(
        builder = builder,
        client = httpClient
    ).execute()
    val converter = request.getRequest()
    val returnTypeInfo = typeOf<WebLinkResponseNetworkModel>()
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo)
    val typeInfo = PrinonoScreenContent.createInstance(WebLinkResponseNetworkModel::class,returnTypeInfo, javaTypeInfo)
    // The cast matches the type info built above; changing the model means changing typeOf,
    // createInstance and this cast together.
    return converter.convert(typeInfo) as WebLinkResponseNetworkModel
}
