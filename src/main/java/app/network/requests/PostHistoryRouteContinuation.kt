/*
 * Sends a request to a caller-chosen path and returns a HistoryRouteNetworkModel. Unlike the
 * fixed-path calls, createRequest gets no path here and openUrl sets the URL. The X-Location value
 * comes from the caller through putValue rather than from addLocationHeader.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.history.models.HistoryRouteNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.openUrl
import app.ui5.putValue
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun AuthApiClient.postHistoryRoute(executor: HttpClient, path: String, xLocationHeader: String, options: HttpMethod): HistoryRouteNetworkModel {
        val request = RequestFactory.createRequest(Unit)
        request.openUrl(path)
        addAuthorization(request)
        request.putValue("X-Location", xLocationHeader)
        // The same path string feeds both openUrl and applyRequestHeaders, so the headers are
        // always applied for the URL actually opened.
        applyRequestHeaders(request, path)
        request.withOptions(options)
        val call = HttpStatement(request, executor)
        val response = call.execute() as HttpResponse
        val responseType = typeOf<HistoryRouteNetworkModel>()
        return (response.call.convert(
            TypeInfo(HistoryRouteNetworkModel::class, responseType, responseType.javaType),
        ) as HistoryRouteNetworkModel)
    }
