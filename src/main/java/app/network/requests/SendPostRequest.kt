/*
 * Sends a ChangeSubmissionDetailsNetworkModel body to a caller-given path with an X-Location
 * header and returns nothing. InterceptorStep takes an instance as its next step and calls it
 * either through the refresher's runWithToken or directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.ChangeSubmissionDetailsNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class SendPostRequest(
    private val engine: app.coroutine3.HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val bodyType: HttpMethod,
    private val location: String,
    private val requestModel: ChangeSubmissionDetailsNetworkModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val builder = HttpRequestBuilder().apply {
            url(path)
            client.addAuthorization(this)
            // The X-Location header and body are set before applyRequestHeaders, so that call
            // finds them already on the builder.
            header("X-Location", location)
            setBody(requestModel)
            client.applyRequestHeaders(this, path)
            // The outer property holds the HTTP method; the builder has its own bodyType.
            method = this@SendPostRequest.bodyType
        }
        HttpStatement(builder, engine).execute().body<Unit>()
    }
}
