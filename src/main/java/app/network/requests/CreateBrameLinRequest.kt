/*
 * Sends one authorized request to a fixed client-ticket-draft path and returns nothing. Each
 * invoke builds a new HttpRequestBuilder, lets the AuthApiClient add authorization and headers for
 * that path, then sets the method last, replacing any method those calls may set.
 */
package app.network.requests

import app.auth.AuthApiClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class CreateBrameLinRequest(
    private val engine: app.coroutine3.HttpClient,
    private val client: AuthApiClient,
    private val bodyType: HttpMethod,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val path = "/api/client/mobile/v2/intercity/client-ticket-draft"
        val builder = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            client.applyRequestHeaders(this, path)
            // The outer property holds the HTTP method; the builder has its own bodyType.
            method = this@CreateBrameLinRequest.bodyType
        }
        // Reading the body as Unit gives the caller no data from the response.
        HttpStatement(builder, engine).execute().body<Unit>()
    }
}
