package app.phone.state

import app.state.Action

/** Sets the phone shown; null leaves the phone empty. */
data class SetPhone(@JvmField val phone: String?) : Action()
