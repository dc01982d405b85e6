package app.logging

import app.util2.LogSink

/** The crash log front: a warning goes to the registered loggers at warning level. */
object CrashLogger {
    @JvmStatic fun broadcastWarning(vararg args: Any?) {
        LogSink.log(5, null, LogTree.join(args), null)
    }
}
