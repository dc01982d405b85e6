package logging

import android.util.Log

/** The app's log: messages and failures go to the Android log under one tag. */
object Logger {
    private const val TAG = "Northwind"

    val instance: Logger get() = this

    @JvmStatic
    @JvmOverloads
    fun log(message: String? = null, throwable: Throwable? = null) {
        Log.i(TAG, message ?: throwable?.message.orEmpty(), throwable)
    }

    /** Logs [message] at [priority] (android.util.Log levels) under [tag]. */
    @JvmStatic
    fun logVerbose(priority: Int, message: String, tag: String) {
        Log.println(priority, tag, message)
    }

    /** Logs a failure worth reporting. */
    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }
}
