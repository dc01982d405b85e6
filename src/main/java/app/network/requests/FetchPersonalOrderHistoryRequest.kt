/*
 * Fetches one page of personal order history and returns it as a list. The paging model's limit
 * and offset are added under matching keys before applyRequestHeaders, requestConfig and
 * execution. Unlike the other requests here, it never calls addLocationHeader.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.history.models.OrderHistoryNetworkModel
import app.history.models.PagingNetworkModel
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import factory.RequestFactory
import kotlin.reflect.javaType
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun FetchPersonalOrderHistoryRequest(client: HttpClient, api: AuthApiClient, requestConfig: HttpMethod, pagination: PagingNetworkModel): List<OrderHistoryNetworkModel> {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/orders-history/personal")
    AuthApiClient.addAuthorization(api, request)
    // For example, a PagingNetworkModel with limit 20 and offset 40 hands 20 under "limit" and 40
    // under "offset" to putSanitizedValue.
    RecordExtensions.putSanitizedValue(request, "limit", pagination.limit)
    RecordExtensions.putSanitizedValue(request, "offset", pagination.offset)
    AuthApiClient.applyRequestHeaders(api, request, "/api/client/mobile/v2/orders-history/personal")
    request.setOptions(requestConfig)
    // The type comes from RequestFactory.typeOf on the element class and is paired with
    // List::class in createInstance below.
    val responseType = RequestFactory.typeOf(OrderHistoryNetworkModel::class.java)
    // Because of generic erasure, the cast checks only that the result is a List, and element
    // types fail only when items are read.
    return HttpStatement(request, client).execute().request.convert(PrinonoScreenContent.createInstance(List::class, responseType, responseType.javaType)) as List<OrderHistoryNetworkModel>
}
