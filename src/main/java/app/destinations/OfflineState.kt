package app.destinations

/**
 * The reason given when the connection-state screen is pushed for a failure other than the network:
 * the screen shows [stackTrace] as its message.
 */
data class OfflineState(val stackTrace: String) : ConnectionReason
