package toggle

/** An on/off toggle: whether it is [checked]. */
data class ToggleState(val checked: Boolean = false)
