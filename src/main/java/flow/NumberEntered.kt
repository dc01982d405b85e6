package flow

/** The user entered a number, as [text]. */
data class NumberEntered(val text: String)
