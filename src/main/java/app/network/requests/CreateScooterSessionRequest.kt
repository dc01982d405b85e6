/*
 * Requests the scooter-rental sessions for one city and returns them as a SessionsNetworkModel. No
 * body is attached. cityId goes through putSanitizedValue under the key "cityId" after the
 * authorization and location calls. This happens before applyRequestHeaders, requestConfig and
 * execution.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.scooter.models.SessionsNetworkModel
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import factory.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun CreateScooterSessionRequest(api: AuthApiClient, requestConfig: HttpMethod, cityId: String, client: HttpClient): SessionsNetworkModel {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/scooter-rental/sessions")
    AuthApiClient.addAuthorization(api, request)
    AuthApiClient.addLocationHeader(api, request)
    RecordExtensions.putSanitizedValue(request, "cityId", cityId)
    AuthApiClient.applyRequestHeaders(api, request, "/api/client/mobile/v2/scooter-rental/sessions")
    request.setOptions(requestConfig)
    // Only a response type is built here because this request sets no body, unlike the promo-code
    // and order-draft requests.
    val responseType = typeOf<SessionsNetworkModel>()
    return HttpStatement(request, client).execute().request.convert(PrinonoScreenContent.createInstance(SessionsNetworkModel::class, responseType, responseType.javaType)) as SessionsNetworkModel
}
