package app.code

/** The code screen's effect once the code is accepted: the keyboard goes away. */
object CodeVerified : VerificationState()
