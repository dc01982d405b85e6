package app.logging

import app.util2.LogSink

/**
 * Writes the app's log lines through [LogSink]'s loggers. Priority is an android.util.Log level
 * (6 is error); a null tag takes each logger's default prefix.
 */
object Logger {
    @JvmStatic
    fun log(priority: Int, message: String, tag: String?) {
        LogSink.log(priority, tag, message, null)
    }

    /** Logs [throwable] at error level, with its stack trace. */
    @JvmStatic
    fun e(throwable: Throwable) {
        LogSink.log(6, null, throwable.message ?: throwable.toString(), throwable)
    }
}
