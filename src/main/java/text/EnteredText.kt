package text

/** Text the user typed, handed on to the screen that takes it. */
data class EnteredText(val text: String)
