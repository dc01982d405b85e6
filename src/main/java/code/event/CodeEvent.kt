package code.event

/** An intent of the code entry screen. */
sealed interface CodeEvent

object CodeCloseClicked : CodeEvent

object CodeHelpClicked : CodeEvent

class CodeEntered(@JvmField val code: String) : CodeEvent

/** The action that shows the code help. */
object ShowCodeHelp
