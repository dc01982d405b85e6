package app.model3

/**
 * A text frame read from the websocket.
 */
data class SocketTextReceived(val text: String)
