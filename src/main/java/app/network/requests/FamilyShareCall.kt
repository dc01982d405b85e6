/*
 * Runs one authenticated request against the family payment-method share endpoint and returns the
 * body as a ZalveTixShareNetworkModel. invoke creates a builder for the fixed path and lets the
 * AuthApiClient add authorization, location and per-path headers. It then applies the stored
 * HttpMethod and executes the builder through the injected HttpClient. The call behind the
 * response converts the body to a type described by a KType from typeOf, and the result is cast.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.ZalveTixShareNetworkModel
import app.reflect.ReflectTypes
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.surface.RequestFactory
import app.ui5.PrinonoScreenContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse

class FamilyShareCall internal constructor(
    private val serializer: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod
) {
    suspend fun invoke(): ZalveTixShareNetworkModel {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(
            Unit, "/api/client/mobile/v2/payment-methods/family/share"
        )
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        // The path given here is the same literal passed to createBuilder, so a change to the
        // endpoint has to be made in both places.
        AuthApiClient.applyRequestHeaders(
            client,
            builder,
            "/api/client/mobile/v2/payment-methods/family/share"
        )
        builder.applyOptions(config)
        val executor: HttpStatement = HttpStatement(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: HttpClientCall = response.getRequest()
        val responseType: KType = typeOf<ZalveTixShareNetworkModel>()
        // Throws if conversion yields null or an object that is not a
        // ZalveTixShareNetworkModel.
        return converter.convert(PrinonoScreenContent.createInstance(
            ZalveTixShareNetworkModel::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as ZalveTixShareNetworkModel
    }
}
