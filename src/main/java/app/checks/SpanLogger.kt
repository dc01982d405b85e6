package app.checks

import android.util.Log

/** Reports a span used out of order or with bad metrics; the caller carries on with what it has. */
object SpanLogger {
    private const val TAG = "SpanLogger"

    @JvmStatic
    fun illegalState(message: String) {
        Log.e(TAG, message, IllegalStateException(message))
    }

    @JvmStatic
    fun illegalArgument(message: String) {
        Log.e(TAG, message, IllegalArgumentException(message))
    }
}
