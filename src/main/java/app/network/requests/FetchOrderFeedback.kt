/*
 * Fetches feedback for one order as a suspend function object. invoke uses token as the full
 * request URL and lets authHelper add authorization and headers for that same string. It then sets
 * the supplied method, runs the request through httpClient and decodes the response into an
 * OrderFeedbackNetworkModel. No query parameters or body are added.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.OrderFeedbackNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches the order feedback from the given URL.
 */
class FetchOrderFeedback(
    val authHelper: AuthApiClient,
    val requestOptions: HttpMethod,
    val token: String,
    val httpClient: HttpClient,
) : suspend () -> OrderFeedbackNetworkModel {
    /**
     * Requests the feedback data from the given URL.
     * @return feedback network model for the given order
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(): OrderFeedbackNetworkModel {
        val request: HttpRequestBuilder = HttpRequestBuilder()
        // Build the request and add authorization and request headers
        request.url(token)
        authHelper.addAuthorization(request = request)
        // applyRequestHeaders receives the same string that was set as the URL, so the two must
        // stay in step.
        authHelper.applyRequestHeaders(
            builder = request,
            path = token,
        )
        request.method = requestOptions

        val execution: HttpStatement = HttpStatement(request, httpClient)
        val response: HttpResponse = execution.execute()
        val converter: HttpClientCall = response.call
        val responseType: KType = typeOf<OrderFeedbackNetworkModel>()
        // The decoded value is cast to a non-null type, so a null body throws instead of returning
        // null.
        return converter.bodyNullable(
            TypeInfo(
                type = OrderFeedbackNetworkModel::class,
                reifiedType = responseType.javaType,
                kotlinType = responseType
            )
        ) as OrderFeedbackNetworkModel
    }
}
