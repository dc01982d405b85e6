/*
 * Sends safetyRequest as the body of a request to the auth safetydetect path with the stored
 * method. The response is read as Unit, so the call returns normally or throws. Unlike the booking
 * and pickup calls, it does not pass the builder through addAuthorization or addLocationHeader,
 * only through applyRequestHeaders. SafetyDetectFallbackCall runs it directly.
 */
package app.network.requests

import app.address14.SafetyDetectNetworkModel
import app.auth.AuthApiClient
import app.http.RequestFactory
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * InternalAPI is opted into for the direct assignment of requestBuilder.body.
 */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
class SafetyDetectCall(private val client: HttpClient, private val apiClient: AuthApiClient, private val httpMethod: HttpMethod, private val safetyRequest: SafetyDetectNetworkModel) {
    /** The compiled form's constructor, with its unused continuation slot. */
    constructor(client: HttpClient, apiClient: AuthApiClient, httpMethod: HttpMethod, unused: Any?, safetyRequest: SafetyDetectNetworkModel) :
        this(client, apiClient, httpMethod, safetyRequest)

    public open suspend fun invoke() {
        val requestBuilder: HttpRequestBuilder = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/auth/safetydetect")
        // The body is set before its type is recorded, and both come before the headers and the
        // method.
        requestBuilder.body = safetyRequest
        val bodyType: KType = typeOf<SafetyDetectNetworkModel>()
        // setTypeInfo receives the body's class, Java type and KType together with the builder it
        // applies to.
        RequestFactory.setTypeInfo(SafetyDetectNetworkModel::class.java, bodyType.javaType, bodyType, requestBuilder)
        apiClient.applyRequestHeaders(requestBuilder, "/api/client/mobile/v2/auth/safetydetect")
        requestBuilder.method = httpMethod
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        val call: HttpClientCall = response.call
        val responseType: KType = typeOf<Unit>()
        val responseTypeInfo: TypeInfo = TypeInfo(Unit::class, responseType.javaType, responseType)
        // Reading the body as Unit consumes the response. A null result makes the cast throw.
        return call.bodyNullable(responseTypeInfo) as Unit
    }
}
