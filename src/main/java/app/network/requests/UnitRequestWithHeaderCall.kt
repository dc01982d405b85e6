/*
 * Sends a user position model to a caller-supplied path together with an X-Location header, and
 * returns nothing. headerValue is passed through as given. The builder is filled in one apply
 * block, then executed on the given HTTP client.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.UserPositionNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Call for endpoints that send a body and custom header, expecting no response (Unit).
 */
internal class UnitRequestWithHeaderCall(
    private val context: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val headerValue: String,
    private val body: UserPositionNetworkModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            // The header is added after authorization and before addRequestHeaders, so that hook
            // receives a builder that already carries X-Location.
            header("X-Location", headerValue)
            setBody(body)
            client.addRequestHeaders(this, path)
            method = config
        }

        val httpResponse = HttpStatement(request, context).execute()
        httpResponse.body<Unit>()
    }
}
