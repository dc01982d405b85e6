/*
 * Sends log lines to LogSink.log as a numeric priority, tag and message, with null as the last
 * argument. Each call catches any Exception from the sink and prints its stack trace, so a failing
 * sink does not reach the caller. The named object methods fix the priority at 2 or 5. The
 * overloads that take a priority, and the top-level functions, all forward to log.
 */
package app.di

import app.util2.LogSink

object LogHelper {

    @JvmStatic
    fun logVerbose(message: String, tag: String? = null) {
        try {
            // The verbose form always passes priority 2, whatever the message.
            LogSink.log(2, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logWarning(message: String, tag: String? = null) {
        try {
            LogSink.log(5, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Logs at the given android.util.Log priority, as the KMM use cases call it. */
    @JvmStatic
    fun log(priority: Int, message: String, tag: String? = null) {
        try {
            LogSink.log(priority, tag, message, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The priority overloads ignore the level in their own name, so logWarning(2, "x") logs at 2,
     * not 5.
     */
    @JvmStatic
    fun logVerbose(priority: Int, message: String, tag: String? = null) = log(priority, message, tag)

    @JvmStatic
    fun logWarning(priority: Int, message: String, tag: String? = null) = log(priority, message, tag)

    fun logError(priority: Int, message: String, tag: String? = null) = log(priority, message, tag)
}

/** The use cases' top-level form of LogHelper.log: priority (verbose 2, warning 5), message, tag. */
fun logVerbose(priority: Int = 2, message: String, tag: String? = null) = LogHelper.log(priority, message, tag)

/**
 * With two String arguments the first one is the tag, so logVerbose("Net", "done") logs "done"
 * under "Net" at priority 2.
 */
fun logVerbose(tag: String?, logMessage: String) = LogHelper.log(2, logMessage, tag)

fun logWarning(priority: Int = 5, message: String, tag: String? = null) = LogHelper.log(priority, message, tag)

fun logWarning(tag: String?, logMessage: String) = LogHelper.log(5, logMessage, tag)
