package app.order.change

import app.state.Action

/** The passenger switched auto-apply of a driver offering the same cost on or off. */
data class HagglesToggled(val enabled: Boolean) : Action()
