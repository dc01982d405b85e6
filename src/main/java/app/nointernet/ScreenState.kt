package app.nointernet

import app.destinations.ConnectionReason
import app.state.BaseState

/** The connection-state screen's state: why it is shown, which picks its image, texts and buttons. */
data class ScreenState(val reason: ConnectionReason) : BaseState()
