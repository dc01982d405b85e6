package scanner

/** Whether the scanner's flashlight is on; the toggle shows the action a tap would take. */
data class FlashlightState(val enabled: Boolean)
