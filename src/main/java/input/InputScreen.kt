package input

/** The manual code-entry screen's state: the code typed so far. */
data class InputScreenState(val code: String = "")

/** What the user does on the code-entry screen. */
sealed class InputScreenIntent {
    data object Back : InputScreenIntent()
    /** The code as typed so far. */
    data class CodeChanged(val code: String) : InputScreenIntent()
    /** Done with the code typed. */
    data object Submit : InputScreenIntent()
}
