package app.ui5

import app.util2.LogSink

/**
 * The UCS transport's log calls: trace notes which method the transport is in, error logs a
 * failure under its tag. Logging never throws to the caller.
 */
object LogUtil {
    @JvmStatic
    fun trace() {
        val caller = Thread.currentThread().stackTrace.getOrNull(3)
        log(2, caller?.className?.substringAfterLast('.'), caller?.methodName ?: "")
    }

    @JvmStatic
    fun error(tag: String, message: String) = log(6, tag, message)

    private fun log(priority: Int, tag: String?, message: String) {
        try {
            LogSink.log(priority, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
