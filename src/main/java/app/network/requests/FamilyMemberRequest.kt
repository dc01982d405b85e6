/*
 * Sends an AddZalveTixMemberNetworkModel to the family member payment-methods path with the
 * client's authorization, and reads back an empty result. Each call builds a new request in a
 * fixed order. Authorization comes first, then the body with its recorded type, then per-path
 * headers and the injected HttpMethod. Last, the request runs through the shared HttpClient.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.AddZalveTixMemberNetworkModel
import app.requests.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
internal class FamilyMemberRequest(
    private val clientProvider: HttpClient,
    private val client: AuthApiClient,
    private val defaultPolicy: HttpMethod,
    private val memberRequest: AddZalveTixMemberNetworkModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val builder = RequestFactory.newBuilder(
            Unit,
            "/api/client/mobile/v2/payment-methods/family/member"
        )
        client.addAuthorization(builder)
        builder.body = memberRequest
        // Records the request body's type for serialization
        RequestFactory.setBodyType(
            AddZalveTixMemberNetworkModel::class.java,
            typeOf<AddZalveTixMemberNetworkModel>().javaType,
            typeOf<AddZalveTixMemberNetworkModel>(),
            builder,
        )
        // This takes the same path literal as newBuilder, so both strings must change together
        // when the endpoint moves.
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/payment-methods/family/member")
        builder.applyOptions(defaultPolicy)
        val executor = HttpStatement(builder, clientProvider)
        val pipeline = executor.execute()
        // The response is read as Unit and cast, so callers get no data back from a completed
        // call.
        return pipeline.getRequest().receive(
            typeInfo = PrinonoScreenContent.typeInfoOf(
                Unit::class,
                typeOf<Unit>(),
                typeOf<Unit>().javaType
            )
        ) as Unit
    }
}
