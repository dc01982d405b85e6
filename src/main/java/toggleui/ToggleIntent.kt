package toggleui

import app.state.Action
import app.state.BaseState

/** The switch of a toggle screen was set. */
class ToggleIntent(@JvmField val enabled: Boolean)

data class ToggleState(@JvmField val enabled: Boolean = false) : BaseState()

class ToggleChange(@JvmField val enabled: Boolean) : Action()
