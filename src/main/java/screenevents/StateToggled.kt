package screenevents

/** A screen's switch was turned on or off. */
data class StateToggled(val enabled: Boolean)
