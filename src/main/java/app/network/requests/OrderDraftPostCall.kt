/*
 * Sends an authenticated request to the order-draft endpoint and returns nothing. The builder gets
 * authorization, location and per-path headers, then the stored HttpMethod, before the HttpClient
 * executes it.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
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

class OrderDraftPostCall internal constructor(
    private val serializer: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod
) {
    suspend fun invoke() {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(
            Unit, "/api/client/mobile/v2/order-draft"
        )
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        AuthApiClient.applyRequestHeaders(client, builder, "/api/client/mobile/v2/order-draft")
        builder.applyOptions(config)
        val executor: HttpStatement = HttpStatement(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: HttpClientCall = response.getRequest()
        // The body is still passed through convert with Unit as the target, so any exception
        // thrown there propagates out of invoke even though no value is returned.
        val responseType: KType = typeOf<Unit>()
        return converter.convert(PrinonoScreenContent.createInstance(
            Unit::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as Unit
    }
}
