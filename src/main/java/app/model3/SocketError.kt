package app.model3

/**
 * The websocket failed or was closed for a reason other than a normal close.
 */
data class SocketError(val message: String)
