/*
 * Builds a request for the preset feedback comments path and attaches authorization and headers
 * from the given AuthApiClient. It then executes the request through this HttpClient and returns
 * the body decoded as a list of RatePresetCommentsNetworkModel.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.network.requests

import app.auth.AuthApiClient
import app.order.network.RatePresetCommentsNetworkModel
import network.RequestFactory
import kotlin.reflect.javaType

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
suspend fun HttpClient.fetchPresetComments(
    apiHelper: AuthApiClient,
    cancelSignal: HttpMethod,
): List<RatePresetCommentsNetworkModel> {
    val request = RequestFactory.getInstance(Unit, "/api/client/mobile/v2/feedback/orders-preset-comments")
    apiHelper.addAuthorization(request)
    // The same path literal goes to the factory and to applyRequestHeaders, so changing one means
    // changing both.
    apiHelper.applyRequestHeaders(request, "/api/client/mobile/v2/feedback/orders-preset-comments")
    request.e(cancelSignal)
    val response = HttpStatement(request, this).c()
    val call = response.c()
    // Type information for decoding the body as List<RatePresetCommentsNetworkModel>
    val responseType = RequestFactory.listTypeOf(RatePresetCommentsNetworkModel::class.java)
    // The cast to the list type is unchecked for its elements because of erasure.
    return call.a(
        ei.e6_2.c(List::class, responseType, responseType.javaType)
    ) as List<RatePresetCommentsNetworkModel>
}
