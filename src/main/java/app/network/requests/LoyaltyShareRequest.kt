/*
 * Requests a loyalty share promo code from a fixed path. It builds the request, adds authorization
 * and location headers, applies path headers and the given method, executes it and decodes the
 * response as a PromoCodeNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.PromoCodeNetworkModel
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun loyaltyShareRequest(
    httpClient: HttpClient,
    apiSupport: AuthApiClient,
    options: HttpMethod
): PromoCodeNetworkModel {
    val builder = RequestFactory.createRequest(
        path = "/api/client/mobile/v2/loyalty/share"
    )
    apiSupport.addAuthorization(builder)
    // Unlike the intercity and ticket requests, this one also adds the location header, before the
    // path-based headers are applied.
    apiSupport.addLocationHeader(builder)
    apiSupport.applyRequestHeaders(
        builder = builder,
        path = "/api/client/mobile/v2/loyalty/share"
    )
    builder.applyOptions(options = options)
    val request = HttpStatement(
        builder = builder,
        client = httpClient
    ).execute()
    val converter = request.getRequest()
    // The reflected type, the class passed to createInstance and the final cast must all name the
    // same model.
    val returnTypeInfo = typeOf<PromoCodeNetworkModel>()
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo)
    val typeInfo = PrinonoScreenContent.createInstance(PromoCodeNetworkModel::class,returnTypeInfo, javaTypeInfo)
    return converter.convert(typeInfo) as PromoCodeNetworkModel
}
