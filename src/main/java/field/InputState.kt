package field

/** The text typed in an input field so far. */
data class InputState(val text: String = "")
