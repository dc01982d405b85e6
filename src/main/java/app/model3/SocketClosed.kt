package app.model3

/**
 * The websocket is closed; always the last event of a connection.
 */
object SocketClosed
