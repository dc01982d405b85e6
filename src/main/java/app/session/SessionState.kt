package app.session

/** Whether the session is [active]; the session's open and close buttons act only while it is not. */
class SessionState(@JvmField val active: Boolean)
