/*
 * Sends a ChangeOptionsNetworkModel body to a caller-supplied URL and reads the reply as Unit. The
 * value parameter is put on the request under the X-Location key next to the authorization.
 * Headers derived from the same URL and the caller's options are applied last, just before the
 * request is executed.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.order.network.ChangeOptionsNetworkModel
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.RecordExtensions
import app.ui5.TypeInfoFactory
import kotlin.jvm.internal.Reflection
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

object SendLocationRequest {
    suspend fun execute(client: HttpClient, url: String, authClient: AuthApiClient, options: HttpMethod, value: String, body: ChangeOptionsNetworkModel): Unit {
        val request = RequestFactory.newBuilder()
        // Unlike the fixed-path requests, the target comes from the caller, and the same url
        // string is passed again to applyRequestHeaders below.
        AppUiHelpers.openUrl(request, url)
        AuthApiClient.addAuthorization(authClient, request)
        // The value is stored as given under X-Location, with no check here for an empty string.
        RecordExtensions.putValue(request, "X-Location", value)
        request.body = body
        val bodyKType = Reflection.typeOf(ChangeOptionsNetworkModel::class.java)
        val bodyType = ReflectTypes.javaType(bodyKType)
        RequestFactory.setBody(ChangeOptionsNetworkModel::class.java, bodyType, bodyKType, request)
        AuthApiClient.applyRequestHeaders(authClient, request, url)
        request.applyOptions(options)
        val response = HttpStatement(request, client).execute()
        val call = response.call
        val resultKType = Reflection.typeOf(Unit::class.java)
        val resultType = ReflectTypes.javaType(resultKType)
        val resultTypeInfo = TypeInfoFactory.create(Unit::class, resultKType, resultType)
        // The reply body is received as Unit, so nothing is returned to the caller.
        return call.receive(resultTypeInfo) as Unit
    }
}
