package app.codeinput

/** The user typed into the code field; the reducer keeps only its ASCII letters and digits. */
class AppCodeEntered(val text: String) : CodeInputAction()

/** The entered code was refused: the error shows and the button is disabled. */
data object CodeRejected : CodeInputAction()

/** The entered code was sent; the button stays disabled while it is checked. */
class CodeSubmitted(val code: String) : CodeInputAction()
