package inputfield

/** A text input's state: the [text] typed so far. */
data class InputState(val text: String = "")
