package app.log

import app.logging.LogTree
import app.util2.LogSink

/**
 * The app's error logger: caught exceptions are written to the app log.
 */
object Logger2 {
    @JvmField
    val instance = LogTree()

    @JvmStatic
    fun recordException(e: Throwable) {
        LogSink.log(6, null, e.toString(), e)
    }
}
