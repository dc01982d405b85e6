/*
 * Sends a caller-supplied TransferBonusesNetworkModel to the loyalty transfer path and waits for
 * an empty response. Every call rebuilds the request in a fixed order. Authorization and the
 * location header come first, then the body with its type recorded for serialization.
 * Path-specific headers and the injected HttpMethod follow, and the request executes through the
 * shared HttpClient.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.TransferBonusesNetworkModel
import app.coroutine3.HttpClient
import app.requests.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
class LoyaltyTransferRequest(
    private val clientProvider: HttpClient,
    private val client: AuthApiClient,
    private val defaultPolicy: HttpMethod,
    private val transferRequest: TransferBonusesNetworkModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val builder = RequestFactory.newBuilder(Unit, "/api/client/mobile/v2/loyalty/transfer")
        client.addAuthorization(builder)
        client.addLocationHeader(builder)
        builder.body = transferRequest
        // Records the request body's type for serialization
        RequestFactory.setBodyType(
            TransferBonusesNetworkModel::class.java,
            typeOf<TransferBonusesNetworkModel>().javaType,
            typeOf<TransferBonusesNetworkModel>(),
            builder,
        )
        // This receives the same path literal as newBuilder, so keep the two in step when the
        // endpoint changes.
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/loyalty/transfer")
        builder.applyOptions(defaultPolicy)
        val executor = HttpStatement(builder, clientProvider)
        val pipeline = executor.execute()
        // The result is cast to Unit, so nothing from the response body reaches the caller.
        return pipeline.getRequest().receive(
            typeInfo = PrinonoScreenContent.typeInfoOf(
                Unit::class,
                typeOf<Unit>(),
                typeOf<Unit>().javaType
            )
        ) as Unit
    }
}
