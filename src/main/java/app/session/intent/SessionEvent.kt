package app.session.intent

/** What the session screen asks its controller to do. */
interface SessionEvent

/** Leave the session screen. */
object SessionEnd : SessionEvent

/** Open the session request with [payload]. */
data class SessionStart(val payload: String) : SessionEvent
