/*
 * Posts a route request model to the fixed route path and decodes the reply as a
 * RouteNetworkModel. On top of the usual authorization, it adds a location header and a
 * per-request timeout capability before attaching the typed body. Headers derived from the path
 * and the caller's options come last, and then the call is executed and received.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.route.network.RouteNetworkModel
import app.route.network.RouteRequestModel
import app.surface.RequestFactory
import app.timeout.RequestTimeoutPlugin
import app.timeout.TimeoutSettings
import app.ui5.TypeInfoFactory
import kotlin.jvm.internal.Reflection
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

object FetchRouteRequest {
    suspend fun execute(client: HttpClient, authClient: AuthApiClient, options: HttpMethod, body: RouteRequestModel): RouteNetworkModel {
        val request = RequestFactory.newBuilderFor("/api/client/mobile/v2/route")
        AuthApiClient.addAuthorization(authClient, request)
        AuthApiClient.addLocationHeader(authClient, request)
        // Route requests get a 30 second request timeout.
        val timeoutKey = RequestTimeoutPlugin.key
        val timeoutSettings = TimeoutSettings()
        timeoutSettings.setRequestTimeoutMillis(30000L)
        // The timeout is attached as a capability of this request only, so other requests built
        // from the factory keep their own limits.
        request.setCapability(timeoutKey, timeoutSettings)
        request.body = body
        val bodyKType = Reflection.typeOf(RouteRequestModel::class.java)
        val bodyType = ReflectTypes.javaType(bodyKType)
        // The class, the Java type and the KType of the body model give the body step runtime type
        // information, because the assigned value alone does not carry its generic type.
        RequestFactory.setBody(RouteRequestModel::class.java, bodyType, bodyKType, request)
        // This runs after the body is set, so the path-based headers see the finished request. The
        // same path string appears twice and must stay in sync.
        AuthApiClient.applyRequestHeaders(authClient, request, "/api/client/mobile/v2/route")
        request.applyOptions(options)
        val response = HttpStatement(request, client).execute()
        val call = response.call()
        val resultKType = Reflection.typeOf(RouteNetworkModel::class.java)
        val resultType = ReflectTypes.javaType(resultKType)
        val resultTypeInfo = TypeInfoFactory.create(RouteNetworkModel::class, resultKType, resultType)
        // Decoding uses TypeInfo built from the same three type forms as the body, here for
        // RouteNetworkModel.
        return call.receive(resultTypeInfo) as RouteNetworkModel
    }
}
