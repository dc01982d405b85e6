/*
 * Loads driver ticket info from a caller-supplied path. It starts from an empty builder, sets the
 * URL from path and adds authorization, then applies headers keyed by that same path and the given
 * method. It executes the request and decodes a DriverPrinonoTicketInfoNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import prinono.models.DriverPrinonoTicketInfoNetworkModel
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun prinonoTicketInfoRequest(
    apiSupport: AuthApiClient,
    options: HttpMethod,
    path: String,
    httpClient: HttpClient
): DriverPrinonoTicketInfoNetworkModel {
    val builder = RequestFactory.createBuilder()
    // The path is set here rather than through createRequest, so any path the caller passes is
    // used. The same string is reused for the header lookup below.
    AppUiHelpers.openUrl(builder, path)
    apiSupport.addAuthorization(builder)
    apiSupport.applyRequestHeaders(
        builder = builder,
        path = path
    )
    builder.applyOptions(options = options)
    val request = HttpStatement(
        builder = builder,
        client = httpClient
    ).execute()
    val converter = request.getRequest()
    // The reflected type and the class must both name DriverPrinonoTicketInfoNetworkModel for
    // the decode target to match the cast.
    val returnTypeInfo = typeOf<DriverPrinonoTicketInfoNetworkModel>()
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo)
    val typeInfo = PrinonoScreenContent.createInstance(DriverPrinonoTicketInfoNetworkModel::class,returnTypeInfo, javaTypeInfo)
    return converter.convert(typeInfo) as DriverPrinonoTicketInfoNetworkModel
}
