/*
 * Drives a stub API server end to end. Plain HTTP calls sign in with a phone and the code read
 * back from a control endpoint, create a cash order, advance it and fetch the chat's connection
 * path. The app's ClientConnector opens that path over a WebSocketSession, and WebSocketRegistry
 * sends a JSON-RPC chat message on it. The test then reads text frames until the driver's message
 * arrives.
 */
package app.coroutine7

import app.auth.BaseUrlHolder
import app.chat.network.MessageSendJsonRpcRequestNetworkModel
import app.chat.network.MessageSendMessage
import app.json.WebSocketRegistry
import app.model3.SocketTextReceived
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.request
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.ApiServer

/** The order chat goes over the app's websocket session to the API host and the driver answers. */
class ChatSocketTest {
    private lateinit var server: ApiServer
    /**
     * expectSuccess makes Ktor throw on any non-2xx reply, so a failing step stops the test at
     * that call rather than at a missing JSON field.
     */
    private val http = HttpClient(CIO) { expectSuccess = true }

    @Before fun up() {
        server = ApiServer.start(0)
        BaseUrlHolder.baseUrl.set(server.baseUrl)
    }

    @After fun down() { server.stop(); http.close() }

    private fun call(method: HttpMethod, path: String, token: String, body: String? = null) = runBlocking {
        // Paths start with '/', so a trailing slash on the base URL is trimmed to avoid a double
        // slash.
        Json.parseToJsonElement(http.request(server.baseUrl.trimEnd('/') + path) {
            this.method = method
            header("Authorization", "Bearer $token")
            header("Content-Type", "application/json")
            if (body != null) setBody(body)
        }.bodyAsText()).jsonObject
    }

    @Test fun messageReachesTheDriverWhoAnswers() = runBlocking {
        call(HttpMethod.Post, "/api/client/mobile/v2/auth", "", """{"phone":"+77010000077","lang":"ru"}""")
        val code = call(HttpMethod.Get, "/_control/codes/77010000077", "")["code"]!!.jsonPrimitive.content
        val token = call(HttpMethod.Post, "/api/client/mobile/v2/auth-token", "", """{"phone":"+77010000077","code":"$code"}""")["token"]!!.jsonPrimitive.content
        val orderId = call(HttpMethod.Post, "/api/client/mobile/v2/orders", token,
            """{"submission":{"address":{"id":"p1"}},"route":[{"address":{"id":"p6"}}],"paymentMethod":{"kind":"cash"}}""")["id"]!!.jsonPrimitive.content
        call(HttpMethod.Post, "/_control/orders/$orderId/advance", "")
        val path = call(HttpMethod.Get, "/api/client/mobile/v2/orders/$orderId/chat", token)["connectionPath"]!!.jsonPrimitive.content
        // The path ends in a single query parameter holding the chat token; everything after the
        // first '=' is taken, and it is sent again as auth_token below.
        val chatToken = path.substringAfter('=')

        val connection = WebSocketSession()
        val opened = CompletableDeferred<Unit>()
        // The base URL's host alone, as the chat repository hands it over: the port comes from the base URL.
        val socket = launch(Dispatchers.IO) {
            ClientConnector(connection, "127.0.0.1", path.substringBefore('?'), mapOf("auth_token" to chatToken)) { opened.complete(Unit) }.run()
        }
        // The message is sent only after the connector reports the socket open, waiting at most
        // ten seconds.
        withTimeout(10_000) { opened.await() }
        val texts = connection.incoming.filterIsInstance<SocketTextReceived>()
        val registry = WebSocketRegistry(connection)
        registry.sessions.set(mapOf("chat" to connection))
        val request = MessageSendJsonRpcRequestNetworkModel(params = MessageSendMessage("Где вы?"), id = 1L)
        // encodeDefaults also writes the request's properties that keep their default values,
        // which would otherwise be left out of the JSON.
        registry.sendText("chat", Json { encodeDefaults = true }.encodeToString(MessageSendJsonRpcRequestNetworkModel.serializer(), request))

        val seen = mutableListOf<String>()
        // Every text frame is recorded until one carries chat.messageReceived, so the assertions
        // below see the whole exchange in arrival order.
        withTimeout(10_000) { texts.first { seen += it.text; "chat.messageReceived" in it.text } }
        assertTrue(seen.toString(), seen.any { "chat.messageSent" in it })
        assertTrue(seen.last(), "Буду через" in seen.last())
        connection.close()
        // The connector runs as a child of runBlocking, which would otherwise wait for it before
        // returning.
        socket.cancel()
    }
}
