package app.log

import app.logging.LogTree
import app.util2.LogSink

/**
 * The app's log front. Every call goes to the registered loggers of [LogSink]; a reported exception
 * is written at error level with its stack trace.
 */
object Logger2 {
    @JvmField
    val instance = LogTree()

    @JvmField
    val logger = instance

    fun d(vararg args: Any?) {
        LogSink.log(3, null, LogTree.join(args), null)
    }

    fun i(vararg args: Any?) {
        LogSink.log(4, null, LogTree.join(args), null)
    }

    fun e(vararg args: Any?) {
        LogSink.log(6, null, LogTree.join(args), null)
    }

    fun log(vararg args: Any?) {
        LogTree.log(*args)
    }

    fun v(throwable: Throwable, message: () -> Any?) {
        LogSink.log(2, null, message()?.takeIf { it != Unit }?.toString().orEmpty(), throwable)
    }

    fun reportException(throwable: Throwable) {
        LogSink.log(6, null, throwable.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun recordException(throwable: Throwable) {
        reportException(throwable)
    }

    /** Drops the tag set for the calling thread, so later lines go out under the default prefix. */
    fun clearLogs() {
        LogTree.clearTag()
    }
}
