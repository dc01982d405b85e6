/*
 * Sends a SelectFamilyCardNetworkModel to the family payment-methods path, with its cardId set to
 * the userMessage string, and reads back an empty result. The request gets the client's
 * authorization and location header before the body. Per-path headers and the injected HttpMethod
 * come next, and the request runs through the shared HttpClient. HookChainStep7 invokes it either
 * through a registered TokenRefresher or directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.SelectFamilyCardNetworkModel
import app.requests.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
class FamilyPaymentMethodsRequest(
    private val client: AuthApiClient,
    private val defaultPolicy: HttpMethod,
    private val userMessage: String,
    private val clientProvider: HttpClient,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val builder = RequestFactory.newBuilder(Unit, "/api/client/mobile/v2/payment-methods/family")
        client.addAuthorization(builder)
        client.addLocationHeader(builder)
        // A new model is built on every call from the same constructor string, so repeated
        // invocations send the same cardId.
        builder.body = SelectFamilyCardNetworkModel(
            cardId = userMessage
        )
        // Records the request body's type for serialization
        RequestFactory.setBodyType(
            SelectFamilyCardNetworkModel::class.java,
            typeOf<SelectFamilyCardNetworkModel>().javaType,
            typeOf<SelectFamilyCardNetworkModel>(),
            builder,
        )
        // The path passed here repeats the one given to newBuilder, so the two must stay
        // identical.
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/payment-methods/family")
        builder.applyOptions(defaultPolicy)
        val executor = HttpStatement(builder, clientProvider)
        val pipeline = executor.execute()
        return pipeline.getRequest().receive(
            typeInfo = PrinonoScreenContent.typeInfoOf(
                Unit::class,
                typeOf<Unit>(),
                typeOf<Unit>().javaType
            )
        ) as Unit
    }
}
