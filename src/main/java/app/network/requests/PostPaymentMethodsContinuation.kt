/*
 * Sends a SetDefaultPaymentMethodRequest as the body to the payment-methods path and returns
 * nothing. It follows the same build, execute and convert sequence as the other calls here, but
 * adds no location header. It is visible only within its module.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.SetDefaultPaymentMethodRequest
import app.surface.RequestFactory
import app.ui5.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun AuthApiClient.postPaymentMethods(executor: HttpClient, request: SetDefaultPaymentMethodRequest, options: HttpMethod) {
        val postRequest = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/payment-methods")
        addAuthorization(postRequest)
        postRequest.body = request
        val requestType = typeOf<SetDefaultPaymentMethodRequest>()
        postRequest.bodyType = TypeInfo(SetDefaultPaymentMethodRequest::class, requestType, requestType.javaType)
        applyRequestHeaders(postRequest, "/api/client/mobile/v2/payment-methods")
        postRequest.withOptions(options)
        val call = HttpStatement(postRequest, executor)
        val response = call.execute() as HttpResponse
        // The response still goes through convert with a Unit TypeInfo, and the result is
        // discarded because the function returns Unit.
        val responseType = typeOf<Unit>()
        (response.call.convert(
            TypeInfo(Unit::class, responseType, responseType.javaType),
        ) as Unit)
    }
