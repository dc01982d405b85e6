/*
 * Sends a ChangeCommentNetworkModel to a caller-given path through this HttpClient and returns
 * nothing. It follows the same order as sendBody, but it also adds extraEndonym under the name
 * "X-Location" before the payload is set.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.network.requests

import app.auth.AuthApiClient
import app.order.network.ChangeCommentNetworkModel
import network.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
suspend fun HttpClient.sendBodyWithLocation(
    apiPath: String,
    apiHelper: AuthApiClient,
    cancelSignal: HttpMethod,
    extraEndonym: String,
    payload: ChangeCommentNetworkModel,
) {
    val request = RequestFactory.createInstance(Unit)
    // The caller's apiPath is used here and again in applyRequestHeaders.
    ei.c6_2.c(request, apiPath)
    apiHelper.addAuthorization(request)

    // This value is attached after authorization and before the body is set.
    ei.d6_2.a(request, "X-Location", extraEndonym)
    request.d = payload
    val bodyType = typeOf<ChangeCommentNetworkModel>()
    RequestFactory.setBodyType(kotlin.jvm.internal.a0_2.a, ChangeCommentNetworkModel::class.java, bodyType.javaType, bodyType, request)
    apiHelper.applyRequestHeaders(request, apiPath)

    request.e(cancelSignal)
    val response = HttpStatement(request, this).c()
    val call = response.c()
    // The response is decoded against Unit, and the result is discarded.
    val responseType = typeOf<Unit>()
    call.a(
        ei.e6_2.c(Unit::class, responseType, responseType.javaType)
    ) as Unit
}
