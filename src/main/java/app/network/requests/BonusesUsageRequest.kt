/*
 * Sends a BonusesUsageRequestModel as the body of an authorized request to a fixed bonuses usage
 * endpoint, adds the location header, and waits for the response without returning anything.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesUsageRequestModel
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun bonusesUsageRequest(
    httpClient: HttpClient,
    client: AuthApiClient,
    requestConfig: HttpMethod,
    usageRequest: BonusesUsageRequestModel,
) {
    val httpRequest = RequestFactory.newRequestWithUrl(Unit,"/api/client/mobile/v2/payment-methods/bonuses/usage").apply {
        client.addAuthorization(this)
        client.addLocationHeader(this@apply)
        body = usageRequest
        val usageType = typeOf<BonusesUsageRequestModel>()
        // The body type is registered from its class, Java type and KType. This call takes the
        // Java type before the KType, the reverse of the createInstance call below.
        RequestFactory.setBodyType(BonusesUsageRequestModel::class, usageType.javaType, usageType, this)
        client.applyRequestHeaders(this@apply, "/api/client/mobile/v2/payment-methods/bonuses/usage")
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = typeOf<Unit>()
    // Reading the body as Unit means the function returns only after receiveBody completes.
    return call.receiveBody(PrinonoScreenContent.createInstance(Unit::class, resultType, resultType.javaType)) as Unit
}
