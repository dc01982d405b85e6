/*
 * Requests a WebLinkResponseNetworkModel from the business-account path. The request gets
 * authorization, a location header and the shared headers, then the caller's HttpMethod through
 * withOptions. It is executed on the given executor, and the converted response is cast to the
 * model.
 */
package app.network.requests

import app.auth.AuthApiClient
import becomeDriver.models.WebLinkResponseNetworkModel
import app.coroutine3.HttpClient
import app.surface.RequestFactory
import app.ui5.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun AuthApiClient.postBusinessAccount(executor: HttpClient, options: HttpMethod): WebLinkResponseNetworkModel {
        val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/business-account")
        addAuthorization(request)
        addLocationHeader(request)
        // This path repeats the one passed to createRequest, so change both together.
        applyRequestHeaders(request, "/api/client/mobile/v2/business-account")
        request.withOptions(options)
        val call = HttpStatement(request, executor)
        val response = call.execute() as HttpResponse
        val responseType = typeOf<WebLinkResponseNetworkModel>()
        return (response.call.convert(
            TypeInfo(WebLinkResponseNetworkModel::class, responseType, responseType.javaType),
        ) as WebLinkResponseNetworkModel)
    }
