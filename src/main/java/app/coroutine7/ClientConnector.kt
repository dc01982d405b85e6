/*
 * Opens a client WebSocket for a WebSocketSession, building an HTTP client with WebSockets and
 * ClientPlugin installed the first time and caching it in the session's ClientHolder. Later runs
 * reuse that client. The open socket is handed to SessionHandler, which publishes it and reads
 * frames until the socket ends.
 */
package app.coroutine7

import app.callbacks.ConnectionCallback
import app.network.ClientPlugin
import app.network.WebSocketEngine
import app.coroutine3.HttpClient
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class ClientConnector(
    private val connection: WebSocketSession,
    private val host: String,
    private val path: String,
    private val requestHeaders: Map<String, String>,
    private val callback: ConnectionCallback,
) {
    suspend fun run() {
        val session = connection.session.get()
        val client = session.client.get()
        // A client is built only when the holder is empty. WebSocketSession.close clears it, so
        // the next run builds a fresh one.
        if (client == null) {
            val baseClient = HttpClient(WebSocketEngine) {}
            val httpClient = baseClient.config {
                install(WebSockets) {}
                install(ClientPlugin) {}
            }
            session.client.set(httpClient)
        }
        val httpClient = session.client.get()
        // The holder is read again, so if it was cleared in between, no connection is attempted.
        if (httpClient != null) {
            httpClient.webSocket(
                method = HttpMethod.Get,
                host = host,
                path = path,
                request = {
                    headers {
                        // Each entry of requestHeaders becomes one header on the upgrade GET
                        // request.
                        requestHeaders.forEach { (name, value) -> append(name, value) }
                    }
                },
            ) {
                SessionHandler(connection, callback).run(this)
            }
        }
    }
}
