/*
 * Sends a SendBody payload to a caller-given path through this HttpClient and returns nothing. The
 * request gets the path and authorization, then the payload and its type, then headers for the
 * same path.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.network.requests

import app.auth.AuthApiClient
import app.order.network.SendBody
import network.RequestFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
suspend fun HttpClient.sendBody(
    apiPath: String,
    apiHelper: AuthApiClient,
    cancelSignal: HttpMethod,
    payload: SendBody,
) {
    val request = RequestFactory.createInstance(Unit)
    ei.c6_2.c(request, apiPath)
    apiHelper.addAuthorization(request)

    request.d = payload
    val bodyType = typeOf<SendBody>()
    // The class, Java type and Kotlin type all come from the one typeOf result, so they describe
    // the same type.
    RequestFactory.setBodyType(kotlin.jvm.internal.a0_2.a, SendBody::class.java, bodyType.javaType, bodyType, request)
    apiHelper.applyRequestHeaders(request, apiPath)

    request.e(cancelSignal)
    val response = HttpStatement(request, this).c()
    val call = response.c()
    // The response is decoded against Unit, and the result is not returned.
    val responseType = typeOf<Unit>()
    call.a(
        ei.e6_2.c(Unit::class, responseType, responseType.javaType)
    ) as Unit
}
