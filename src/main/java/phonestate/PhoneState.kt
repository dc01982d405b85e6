package phonestate

import app.state.Action
import app.state.BaseState
import phonestatus.PhoneStatus

/** The phone screen's state: whether a request runs, the phone shown, and its status. */
data class PhoneState(@JvmField val loading: Boolean, @JvmField val phone: String, @JvmField val status: PhoneStatus) : BaseState()

class StatusChanged(@JvmField val status: PhoneStatus) : Action()

class PhoneRequested(@JvmField val loading: Boolean) : Action()
