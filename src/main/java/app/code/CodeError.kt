package app.code

import app.model.ErrorCode

/** The typed code was refused for [error]; the code field shows its error until the code changes. */
class CodeError(val error: ErrorCode) : VerificationEvent()
