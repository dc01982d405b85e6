/*
 * Sends an EditZalveTixMemberNameNetworkModel body to a caller-supplied path and expects no result
 * back. The builder gets the URL, authorization, the body and its type info, then path headers and
 * the method. The response is decoded as Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.EditZalveTixMemberNameNetworkModel
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun sendPayloadRequest(
    httpClient: HttpClient,
    path: String,
    apiSupport: AuthApiClient,
    options: HttpMethod,
    body: EditZalveTixMemberNameNetworkModel
) {
    val builder = RequestFactory.createBuilder()
    AppUiHelpers.openUrl(builder, path)
    apiSupport.addAuthorization(builder)
    builder.body = body
    // The reflected type and the Java class both name EditZalveTixMemberNameNetworkModel;
    // keep them in step with the body parameter.
    val returnTypeInfo = typeOf<EditZalveTixMemberNameNetworkModel>()
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo)
    // The body type is registered right after the body is assigned and before headers and the
    // method, so all body data is on the builder when it executes.
    RequestFactory.setBodyType(EditZalveTixMemberNameNetworkModel::class.java, javaTypeInfo,returnTypeInfo, builder)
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
    // Even with no result wanted, the response still goes through the converter with Unit type
    // info before the function returns.
    val returnTypeInfo2 = typeOf<Unit>()
    val javaTypeInfo2 = ReflectTypes.toJavaType(returnTypeInfo2)
    val typeInfo = PrinonoScreenContent.createInstance(Unit::class,returnTypeInfo2, javaTypeInfo2)
    return converter.convert(typeInfo) as Unit
}
