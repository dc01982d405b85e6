package app.splash3

/** The splash animation's playing state, reported to the splash view model while it plays. */
data class VisibilityChangedEvent(val isVisible: Boolean)
