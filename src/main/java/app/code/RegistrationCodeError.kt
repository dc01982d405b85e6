package app.code

/** The code screen's effect when the typed code is refused: the keyboard comes back for a new try. */
object RegistrationCodeError : VerificationState()
