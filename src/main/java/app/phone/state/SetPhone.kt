package app.phone.state

import app.destinations.ConnectionReason
import app.state.Action

/** Sets why the connection-state screen is shown. */
data class SetPhone(@JvmField val reason: ConnectionReason) : Action()
