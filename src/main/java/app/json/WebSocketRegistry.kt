package app.json

import java.util.concurrent.atomic.AtomicReference
import app.util2.LogSink
import io.ktor.websocket.O
import app.coroutine7.WebSocketSession

/**
 * Keeps the open WebSocket sessions by key.
 */
class WebSocketRegistry(
    val session: WebSocketSession
) {
    // Atomic map: key -> open session.
    val sessions = AtomicReference<Map<String, WebSocketSession>>(emptyMap())

    suspend fun detachSocket(key: String) {
        LogSink.log("Detach socket with key=$key", "KMM_DEBUG_SOCKET")
        // Finds the session in the current map and removes the key with updateAndGet(), so a
        // concurrent detach is not overwritten.
        val connection = sessions.get()

        connection[key]?.let { OpenWebSocket ->
            OpenWebSocket.close()
        }

        // Removing a missing key is a no-op; detach with an unknown key changes nothing.
        sessions.updateAndGet { it - key }
    }

    suspend fun sendText(key: String, text: String) {
        // Unknown key or no active session drops the text without error.
        val connection = sessions.get()[key] ?: return
        val active = connection.pendingSession.get()
        if (active != null) {
            val charset = ki0.a_2.a
            val bytes: ByteArray = if (charset == ki0.a_2.a) {
                ki0.p_2.h(text)
            } else {
                val encoder = charset.newEncoder()
                af0.a_2.c(encoder, text, text.length)
            }
            active.O(io.ktor.websocket.p_2(bytes))
        }
    }
}
