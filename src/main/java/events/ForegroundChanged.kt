package events

/**
 * Sent when the app's screen comes to the foreground (true) or leaves it (false).
 */
data class ForegroundChanged(val foreground: Boolean)
