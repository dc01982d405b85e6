package app.splash.state

import app.state.Action

/** The internet connection became available (true) or was lost (false). */
data class ConnectionChanged(val enabled: Boolean) : Action()

/** The splash animation URL is known. */
data class UrlLoaded(val url: String) : Action()
