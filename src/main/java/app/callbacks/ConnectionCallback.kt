package app.callbacks

import app.coroutine7.WebSocketSession

/**
 * Called once a websocket is open, with the connection it belongs to (before frames are read).
 */
typealias ConnectionCallback = (WebSocketSession) -> Any?
