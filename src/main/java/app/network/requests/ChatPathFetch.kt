/*
 * Sends an order's chat request with a plain message string as its body and decodes the reply as a
 * chat path model. Each invoke builds a new request builder.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.chat.network.ChatPathNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/** Asks for an order's chat connection (orders/{id}/chat) and reads the socket path it answers. */
internal class ChatPathFetch(
    private val transport: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val message: String,
) : suspend () -> ChatPathNetworkModel {
    override suspend fun invoke(): ChatPathNetworkModel {
        val builder = HttpRequestBuilder()
        builder.url(path)
        client.addAuthorization(builder)
        client.addLocationHeader(builder)
        // The message string is the whole body, and no content type is set for it here.
        builder.setBody(message)
        client.applyRequestHeaders(builder, path)
        builder.method = httpMethod
        // Executes on the given transport and reads the body as ChatPathNetworkModel.
        return HttpStatement(builder, transport).execute().body<ChatPathNetworkModel>()
    }
}
