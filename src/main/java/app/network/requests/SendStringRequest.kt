/*
 * Sends a bodyless request to a caller-supplied path and discards the result. The builder gets the
 * URL, authorization and location headers, path-based headers and the given method, then the
 * response is converted as Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun sendStringRequest(
    apiSupport: AuthApiClient,
    options: HttpMethod,
    path: String,
    httpClient: HttpClient
) {
    val builder = RequestFactory.createBuilder()
    AppUiHelpers.openUrl(builder, path)
    apiSupport.addAuthorization(builder)
    // Authorization and location are added before applyRequestHeaders, which runs last among the
    // header steps, with the same path used for the URL.
    apiSupport.addLocationHeader(builder)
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
    val returnTypeInfo = typeOf<Unit>()
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo)
    val typeInfo = PrinonoScreenContent.createInstance(Unit::class,returnTypeInfo, javaTypeInfo)
    return converter.convert(typeInfo) as Unit
}
