package app.di

import app.util2.LogSink

object LogHelper {

    fun logVerbose(message: String, tag: String? = null) {
        // Exceptions from LogSink are printed and swallowed, so logging never throws to the
        // caller.
        try {
            LogSink.log(2, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logWarning(message: String, tag: String? = null) {
        try {
            LogSink.log(5, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
