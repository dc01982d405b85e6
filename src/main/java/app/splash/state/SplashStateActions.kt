package app.splash.state

import app.state.Action

/** The app's version to show under the splash. */
data class SetAppVersion(val version: String) : Action()

/** The splash animation started playing (true) or was reset (false). */
data class SetAnimationStarted(val isStarted: Boolean) : Action()
