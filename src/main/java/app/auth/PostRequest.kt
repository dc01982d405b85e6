/*
 * Sends a request with the given method to path exactly as passed, without the BaseUrlHolder.host
 * prefix. It uses the client held in defaultClientRef and returns the raw statement result.
 */
package app.auth

import app.ui5.AppUiHelpers
import java.util.concurrent.atomic.AtomicReference

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
class PostRequest(
    private val client: AuthApiClient,
    private val path: String,
    private val clearFirst: Boolean,
    private val block: (HttpRequestBuilder) -> Unit,
    private val config: HttpMethod,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val httpClient: HttpClient = (client.defaultClientRef.value as AtomicReference<HttpClient>).get()
        val builder = HttpRequestBuilder()
        AppUiHelpers.openUrl(builder, path)
        client.addAuthorization(builder)
        // The location header is added only when clearFirst is true.
        if (clearFirst) {
            client.addLocationHeader(builder)
        }
        // The caller's block runs after the auth headers and before applyRequestHeaders.
        block.invoke(builder)
        client.applyRequestHeaders(builder, path)
        builder.e(config)
        return HttpStatement(builder, httpClient).c()
    }
}
