package codestate

import app.code.VerificationState

/** The code input screen's effect when it opens: the code field takes the focus. */
object CodeInputStarted : VerificationState()
