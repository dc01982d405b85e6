/*
 * Sends an authorized request to any caller-supplied path, returning Unit and discarding the
 * converted body. The path sets the URL through openUrl and is also passed to applyRequestHeaders.
 * The caller's HttpMethod is applied with withOptions before the statement runs on the executor.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.openUrl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun AuthApiClient.sendRequestWithPath(executor: HttpClient, path: String, options: HttpMethod) {
        val request = RequestFactory.createRequest(Unit)
        request.openUrl(path)
        addAuthorization(request)
        applyRequestHeaders(request, path)
        request.withOptions(options)
        val call = HttpStatement(request, executor)
        val response = call.execute() as HttpResponse
        val responseType = typeOf<Unit>()
        (response.call.convert(
            TypeInfo(Unit::class, responseType, responseType.javaType),
        ) as Unit)
    }
