/*
 * Sends one authorized request to the fixed family payment-methods path and reads the reply typed
 * as Unit, so the caller learns only that the call finished or threw. The request is built, given
 * authorization and path headers, given the options, executed on the client, and its body is then
 * received.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.TypeInfoFactory
import kotlin.jvm.internal.Reflection
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

object FetchPaymentMethodsFamily {
    suspend fun execute(client: HttpClient, authClient: AuthApiClient, options: HttpMethod): Unit {
        val request = RequestFactory.newBuilderFor("/api/client/mobile/v2/payment-methods/family")
        AuthApiClient.addAuthorization(authClient, request)
        // The path here must match the one passed to the builder, so changing the endpoint means
        // editing both strings.
        AuthApiClient.applyRequestHeaders(authClient, request, "/api/client/mobile/v2/payment-methods/family")
        request.applyOptions(options)
        val response = HttpStatement(request, client).execute()
        val call = response.call
        val resultKType = Reflection.typeOf(Unit::class.java)
        val resultType = ReflectTypes.javaType(resultKType)
        val resultTypeInfo = TypeInfoFactory.create(Unit::class, resultKType, resultType)
        return call.receive(resultTypeInfo) as Unit
    }
}
