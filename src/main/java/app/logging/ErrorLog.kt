package app.logging

/** Reports a failure that is handled where it happened: one error-level log line. */
object ErrorLog {
    @JvmStatic
    fun report() {
        Logger.log(6, "handled error", "ErrorLog")
    }
}
