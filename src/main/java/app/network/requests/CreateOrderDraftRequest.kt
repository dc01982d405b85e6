/*
 * Posts an order draft to the order-draft endpoint and returns nothing. Setup runs in the same
 * order as the promo-code request: the authorization and location calls, then the body and its
 * type, then the path-based headers, then requestConfig, and finally execution on client.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.DraftRequestNetworkModel
import app.ui5.PrinonoScreenContent
import factory.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun CreateOrderDraftRequest(client: HttpClient, api: AuthApiClient, requestConfig: HttpMethod, draft: DraftRequestNetworkModel) {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/order-draft")
    AuthApiClient.addAuthorization(api, request)
    AuthApiClient.addLocationHeader(api, request)
    request.body = draft
    val bodyType = typeOf<DraftRequestNetworkModel>()
    request.bodyType = PrinonoScreenContent.createInstance(DraftRequestNetworkModel::class, bodyType, bodyType.javaType)
    AuthApiClient.applyRequestHeaders(api, request, "/api/client/mobile/v2/order-draft")
    request.setOptions(requestConfig)
    // The response is still converted, as Unit, and then discarded, so a caller learns of a failed
    // call only through a thrown exception.
    val responseType = typeOf<Unit>()
    HttpStatement(request, client).execute().request.convert(PrinonoScreenContent.createInstance(Unit::class, responseType, responseType.javaType)) as Unit
}
