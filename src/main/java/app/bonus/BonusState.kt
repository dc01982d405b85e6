package app.bonus

import app.state.Action

/** The bonus-transfer screen's action that turns its bonus field on or off. */
data class BonusState(val enabled: Boolean) : Action()
