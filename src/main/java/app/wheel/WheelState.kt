package app.wheel

import app.state.BaseState

/** A wheel picker's state: its values and the index of the one picked. */
data class WheelState(val items: List<String>, val selectedIndex: Int) : BaseState()
