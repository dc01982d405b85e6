/*
 * Runs inside an open socket: it stores the socket as the pending session, notifies the callback,
 * then suspends while reading frames until the socket ends.
 */
package app.coroutine7

import app.callbacks.ConnectionCallback
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession

class SessionHandler(
    private val connection: WebSocketSession,
    private val callback: ConnectionCallback,
) {
    suspend fun run(session: DefaultClientWebSocketSession) {
        connection.pendingSession.set(session)
        callback.invoke(connection)
        WebSocketSession.receiveFrames(connection)
    }
}
