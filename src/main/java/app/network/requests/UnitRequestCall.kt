/*
 * Sends a request to a caller-supplied path with no parameters or body, where only completion
 * matters. The same path goes to url and to addRequestHeaders, and the response is read as Unit,
 * so the caller gets no value back.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for endpoints that return no body (Unit).
 */
internal class UnitRequestCall(
    private val context: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val config: HttpMethod
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            client.addRequestHeaders(this, path)
            method = config
        }

        val httpResponse = HttpStatement(request, context).execute()
        httpResponse.body<Unit>()
    }
}
