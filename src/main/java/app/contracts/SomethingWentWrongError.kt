package app.contracts

/** The failure outcome [SomethingWentWrong], under the name the screens' event code uses. */
typealias SomethingWentWrongError = SomethingWentWrong

/** Carries the failure's full stack trace as the text. */
fun SomethingWentWrongError(error: Throwable): SomethingWentWrong = SomethingWentWrong(error.stackTraceToString())
