/*
 * Submits an order body with a draft flag as a suspend function object. invoke builds a request to
 * the token URL and adds authorization, the draft query parameter and orderBody as the request
 * body. It applies headers for the same URL, sets the given method, executes the request through
 * httpClient and reads the response as Unit. The caller gets no data back, so failure can only
 * surface as a thrown exception.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.OrderFeedbackNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends the order body with the draft flag to the backend.
 */
class SubmitOrderDraft(
    val httpClient: HttpClient,
    val token: String,
    val authHelper: AuthApiClient,
    val requestOptions: HttpMethod,
    val draft: Boolean,
    val orderBody: OrderFeedbackNetworkModel,
) : suspend () -> Unit {
    /**
     * Submits the draft flag and order body to the given URL.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke() {
        val request: HttpRequestBuilder = HttpRequestBuilder()
        // Build the request with the draft flag and the order payload
        request.url(token)
        authHelper.addAuthorization(request = request)
        // The Boolean becomes draft=true or draft=false in the query string.
        request.parameter(key = "draft", value = draft)
        request.setBody(orderBody)
        authHelper.applyRequestHeaders(
            builder = request,
            path = token,
        )
        request.method = requestOptions

        val execution: HttpStatement = HttpStatement(request, httpClient)
        val response: HttpResponse = execution.execute()
        val converter: HttpClientCall = response.call
        // The response is read as Unit, so nothing from it reaches the caller.
        val responseType: KType = typeOf<Unit>()
        converter.bodyNullable(
            TypeInfo(
                type = Unit::class,
                reifiedType = responseType.javaType,
                kotlinType = responseType
            )
        ) as Unit
    }
}
