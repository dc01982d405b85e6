package error

import app.state.BaseState

/** The QR scanner screen's state: whether the torch is on. */
data class ToggleState(val isOn: Boolean) : BaseState()
