/*
 * Reads the loyalty bonus balance. An authorized request with the location header and no body goes
 * to a fixed endpoint, and its reply is decoded as a BonusesBalanceNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesBalanceNetworkModel
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun loyaltyBalanceRequest(
    httpClient: HttpClient,
    client: AuthApiClient,
    requestConfig: HttpMethod,
): BonusesBalanceNetworkModel {
    // The endpoint path appears again in applyRequestHeaders, and both copies must change
    // together.
    val httpRequest = RequestFactory.newRequestWithUrl(Unit,"/api/client/mobile/v2/loyalty").apply {
        client.addAuthorization(this)
        client.addLocationHeader(this@apply)
        client.applyRequestHeaders(this@apply, "/api/client/mobile/v2/loyalty")
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = typeOf<BonusesBalanceNetworkModel>()
    // A reply of another shape fails at this cast with ClassCastException.
    return call.receiveBody(PrinonoScreenContent.createInstance(BonusesBalanceNetworkModel::class, resultType, resultType.javaType)) as BonusesBalanceNetworkModel
}
