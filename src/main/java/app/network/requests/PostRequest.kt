/*
 * Sends a ChangeHaggleCostRequestNetworkModel to a path chosen by the caller and returns the
 * HttpResponse itself. It starts from a request with no path and sets the URL from path, so one
 * path value has to reach both setUrl and applyRequestHeaders.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import http.RequestFactory
import io.ktor.client.statement.HttpResponse
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
@OptIn(ExperimentalStdlibApi::class)
suspend fun postRequest(
    client: HttpClient,
    path: String,
    builder: AuthApiClient,
    attributes: HttpMethod,
    requestBody: ChangeHaggleCostRequestNetworkModel
): HttpResponse {
    // newRequest takes no path, so the URL has to be set before the request is sent.
    val request = RequestFactory.newRequest(Unit)
    AppUiHelpers.setUrl(request, path)
    builder.addAuthorization(request)
    request.d = requestBody
    val bodyType = typeOf<ChangeHaggleCostRequestNetworkModel>()
    RequestFactory.setBodyType(kotlin.jvm.internal.a0_2.a, ChangeHaggleCostRequestNetworkModel::class.java, bodyType.javaType, bodyType, request)
    // The caller's path is used again here, so the headers match the URL set above.
    builder.applyRequestHeaders(request, path)
    request.e(attributes)

    val call = HttpStatement(request, client)
    val responseType = typeOf<HttpResponse>()
    // Asking for HttpResponse as the reply type leaves any decoding of the body to the caller.
    return call.c().c()
        .a(PrinonoScreenContent.createInstance(HttpResponse::class, responseType,
        responseType.javaType
    )) as HttpResponse
}
