/*
 * Sends a prinono ticket request body to a path the caller supplies and reads the response as
 * Unit, so the caller gets no response data. Each invoke makes a fresh request.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.RequestClientPrinonoTicketNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class SubmitVerificationApiCall(
    private val transport: HttpClient,
    private val pathSegment: String,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val body: RequestClientPrinonoTicketNetworkModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val builder = HttpRequestBuilder()
        builder.url(pathSegment)
        client.addAuthorization(builder)
        builder.setBody(body)
        // The path given to applyRequestHeaders is the same pathSegment that was set as the URL.
        client.applyRequestHeaders(builder, pathSegment)
        builder.method = httpMethod
        HttpStatement(builder, transport).execute().body<Unit>()
    }
}
