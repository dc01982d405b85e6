package app.util2

import android.util.Log
import java.util.concurrent.atomic.AtomicReference

/**
 * Where the app's log lines go: every registered logger writes each line to the Android log.
 */
object LogSink {
    @JvmField
    val loggers = LoggerList()

    /**
     * Priority is an android.util.Log level (2 verbose .. 7 assert). A null tag takes the logger's
     * default prefix.
     */
    @JvmStatic
    fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        for (logger in loggers.get()) {
            val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            Log.println(priority, tag ?: logger.defaultPrefix, text)
        }
    }

    @JvmStatic
    fun log(message: String, tag: String?) {
        log(3, tag, message, null)
    }
}

/**
 * The registered loggers; the list is replaced as a whole, so a reader never sees it half changed.
 */
class LoggerList {
    private val ref = AtomicReference<List<ClassNameHelper>>(emptyList())

    fun get(): List<ClassNameHelper> = ref.get()

    fun size(): Int = ref.get().size

    /**
     * Applies change count times to the list, in one atomic step.
     */
    fun update(count: Int, change: (List<ClassNameHelper>) -> List<ClassNameHelper>) {
        ref.updateAndGet { list ->
            var result = list
            repeat(count) { result = change(result) }
            result
        }
    }
}
