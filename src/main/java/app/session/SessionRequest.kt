package app.session

/** What the session request screen is opened with: the screen arguments and the request's payload. */
data class SessionRequest(val arguments: Any?, val payload: Any?)
