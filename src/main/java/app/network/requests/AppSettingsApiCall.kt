/*
 * Sends one request to the fixed app-settings path with the given HTTP method and reads the
 * response body as Unit. The instance is itself a suspend function, so each call builds and sends
 * a fresh request.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class AppSettingsApiCall(
    private val transport: HttpClient,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val locationHeader: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val builder = HttpRequestBuilder()
        builder.url("/api/client/mobile/v2/app-settings")
        client.addAuthorization(builder)
        // The header value is the constructor string as given; unlike the orders call, no
        // addLocationHeader call is made here.
        builder.header("X-Location", locationHeader)
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/app-settings")
        builder.method = httpMethod
        HttpStatement(builder, transport).execute().body<Unit>()
    }
}
