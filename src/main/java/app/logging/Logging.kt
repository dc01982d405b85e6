package app.logging

import android.util.Log

/** The app's error log hook: a failure that the caller recovers from is only noted. */
object Logging {
    fun onError() {
        Log.w("Logging", "an error was caught and treated as no result")
    }
}
