/*
 * Loads one page of family order history as a suspend function object. invoke builds a request to
 * a fixed path and lets authHelper add authorization and headers. It adds limit and offset from
 * pagination, sets the supplied method, executes the request through httpClient and decodes the
 * body as a list of FamilyOrderHistoryNetworkModel. Each call builds a new request, so an instance
 * can be invoked repeatedly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.history.models.FamilyOrderHistoryNetworkModel
import app.history.models.PagingNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches a page of family member order history records.
 */
internal class FetchFamilyOrders(
    val httpClient: HttpClient,
    val authHelper: AuthApiClient,
    val requestOptions: HttpMethod,
    val pagination: PagingNetworkModel,
) : suspend () -> List<FamilyOrderHistoryNetworkModel> {
    /**
     * Sends the family orders request with pagination parameters.
     * @return list of family member order models
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(): List<FamilyOrderHistoryNetworkModel> {
        val request: HttpRequestBuilder = HttpRequestBuilder()
        // The same literal is passed as the path to applyRequestHeaders below, so change both
        // together.
        request.url("/api/client/mobile/v2/orders-history/family")
        // Add authorization and pagination params to the request
        authHelper.addAuthorization(request = request)
        // Parameters go into the query string through toString, so limit 20 and offset 40 give
        // ?limit=20&offset=40; a null value adds no parameter.
        request.parameter(key = "limit", value = pagination.limit)
        request.parameter(key = "offset", value = pagination.offset)
        authHelper.applyRequestHeaders(
            builder = request,
            path = "/api/client/mobile/v2/orders-history/family",
        )
        request.method = requestOptions

        val execution: HttpStatement = HttpStatement(request, httpClient)
        val response: HttpResponse = execution.execute()
        val converter: HttpClientCall = response.call
        // typeOf keeps the element type that the decoder needs. The final cast only checks List at
        // runtime, and a null body makes it throw.
        val listOfType: KType = typeOf<List<FamilyOrderHistoryNetworkModel>>()
        return converter.bodyNullable(
            TypeInfo(
                type = List::class,
                reifiedType = listOfType.javaType,
                kotlinType = listOfType
            )
        ) as List<FamilyOrderHistoryNetworkModel>
    }
}
