/*
 * Registers a push token by sending it to the push-token path, and returns nothing. Each invoke
 * call builds a request with authorization, the location header and the token body, applies
 * path-specific headers, sets the method and executes it.
 */
package app.network.requests

import app.auth.AuthApiClient
import push.PushTokenRequest as PushTokenNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * The body type is imported under another name because it shares its simple name with this class.
 */
class PushTokenRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val body: PushTokenNetworkModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val path = "/api/client/mobile/v2/auth/push-tokens"
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(path)
        configurer.addAuthorization(requestBuilder)
        configurer.addLocationHeader(requestBuilder)
        requestBuilder.setBody(body)
        configurer.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = method
        // The response body is read as Unit, so none of its content reaches the caller.
        HttpStatement(requestBuilder, client).execute().body<Unit>()
    }
}
