/*
 * Holds the shared state of one socket connection: a buffered flow of socket events, the cached
 * HTTP client and the live Ktor session. receiveFrames turns incoming frames into
 * SocketTextReceived, SocketError and SocketClosed events on that flow. close shuts down both the
 * session and the client.
 */
package app.coroutine7

import app.model3.SocketClosed
import app.model3.SocketError
import app.model3.SocketTextReceived
import app.network.ClientHolder
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow

class WebSocketSession {
    /**
     * Keeps the last 10 events for new collectors plus 10 extra slots. tryEmit drops an event only
     * when slow collectors have filled the buffer.
     */
    val incoming = MutableSharedFlow<Any>(10, 10)
    val session = AtomicReference(ClientHolder())
    val pendingSession = AtomicReference<DefaultClientWebSocketSession?>(null)

    suspend fun close() {
        pendingSession.get()?.let { it.close() }
        val holder = session.get()
        holder.client.get()?.close()
        // Clearing the client lets ClientConnector.run build a new one on its next call.
        holder.client.set(null)
    }

    companion object {

        @JvmStatic
        suspend fun receiveFrames(connection: WebSocketSession) {
            val session = connection.pendingSession.get() ?: return
            // receiveCatching does not throw when the channel closes. The result then holds a null
            // frame, and the loop takes the isClosed branch.
            var result = session.incoming.receiveCatching()
            while (true) {
                val frame = result.getOrNull()
                if (frame is Frame.Text) {
                    connection.incoming.tryEmit(SocketTextReceived(frame.readText()))
                } else if (frame is Frame.Close) {
                    val reason = frame.readReason()
                    // A close with no reason also counts as an error, since null differs from
                    // NORMAL. Code 1000 emits only SocketClosed, while 1011 emits SocketError and
                    // then SocketClosed.
                    if (reason?.knownReason != CloseReason.Codes.NORMAL) {
                        val message = frame.readReason()?.message ?: "Unknown error reason"
                        connection.incoming.tryEmit(SocketError(message))
                    }
                    connection.incoming.tryEmit(SocketClosed)
                    return
                } else if (result.isClosed) {
                    val error = result.exceptionOrNull()
                    connection.incoming.tryEmit(SocketError(error?.stackTraceToString() ?: "Socket failure"))
                    return
                }

                result = session.incoming.receiveCatching()
            }
        }
    }
}
