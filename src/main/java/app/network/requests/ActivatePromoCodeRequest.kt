/*
 * Sends a promo code to the loyalty promo-code endpoint and returns the decoded response model.
 * The request is built for a fixed path and passed through addAuthorization, addLocationHeader and
 * applyRequestHeaders on api. It then gets the promo code as its body, with that body's type, and
 * takes requestConfig before it is executed on client and converted.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.ActivatePromoCodeNetworkModel
import app.bonuses4.ActivatePromoCodeResponseNetworkModel
import app.coroutine3.HttpClient
import app.ui5.PrinonoScreenContent
import factory.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun ActivatePromoCodeRequest(client: HttpClient, api: AuthApiClient, requestConfig: HttpMethod, promoCode: ActivatePromoCodeNetworkModel): ActivatePromoCodeResponseNetworkModel {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/loyalty/promo-code")
    AuthApiClient.addAuthorization(api, request)
    AuthApiClient.addLocationHeader(api, request)
    request.body = promoCode
    // KType.javaType is experimental stdlib API, which the opt-in on this function covers; the
    // KClass, the KType and its Java Type all go to createInstance.
    val bodyType = typeOf<ActivatePromoCodeNetworkModel>()
    request.bodyType = PrinonoScreenContent.createInstance(ActivatePromoCodeNetworkModel::class, bodyType, bodyType.javaType)
    AuthApiClient.applyRequestHeaders(api, request, "/api/client/mobile/v2/loyalty/promo-code")
    request.setOptions(requestConfig)
    val responseType = typeOf<ActivatePromoCodeResponseNetworkModel>()
    // The cast throws ClassCastException if convert yields anything other than an
    // ActivatePromoCodeResponseNetworkModel.
    return HttpStatement(request, client).execute().request.convert(PrinonoScreenContent.createInstance(ActivatePromoCodeResponseNetworkModel::class, responseType, responseType.javaType)) as ActivatePromoCodeResponseNetworkModel
}
