/*
 * Sends a ConfirmPaymentMethodNetworkModel body to a caller-supplied URL and reads the reply as
 * Unit, with no data returned. The steps match the location request: build, open the URL,
 * authorize, put the value under X-Location, attach the typed body, apply URL headers and options,
 * execute, receive. Only the body model type differs.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.ConfirmPaymentMethodNetworkModel
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.RecordExtensions
import app.ui5.TypeInfoFactory
import kotlin.jvm.internal.Reflection
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

object SendPositionRequest {
    suspend fun execute(client: HttpClient, url: String, authClient: AuthApiClient, options: HttpMethod, value: String, body: ConfirmPaymentMethodNetworkModel): Unit {
        val request = RequestFactory.newBuilder()
        AppUiHelpers.openUrl(request, url)
        AuthApiClient.addAuthorization(authClient, request)
        // The caller's value goes under the X-Location key, even though the body confirms a
        // payment method.
        RecordExtensions.putValue(request, "X-Location", value)
        request.body = body
        val bodyKType = Reflection.typeOf(ConfirmPaymentMethodNetworkModel::class.java)
        val bodyType = ReflectTypes.javaType(bodyKType)
        // The body is registered with its class, Java type and KType, so serialization knows the
        // concrete model type.
        RequestFactory.setBody(ConfirmPaymentMethodNetworkModel::class.java, bodyType, bodyKType, request)
        // The URL is passed again for header derivation, so it must equal the one opened above.
        AuthApiClient.applyRequestHeaders(authClient, request, url)
        request.applyOptions(options)
        val response = HttpStatement(request, client).execute()
        val call = response.call
        val resultKType = Reflection.typeOf(Unit::class.java)
        val resultType = ReflectTypes.javaType(resultKType)
        val resultTypeInfo = TypeInfoFactory.create(Unit::class, resultKType, resultType)
        return call.receive(resultTypeInfo) as Unit
    }
}
