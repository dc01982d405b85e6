package app.context

import app.util2.LogSink
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext

/**
 * Context for the startup work: a name, and a handler that logs a failure instead of letting it
 * take the process down.
 */
object ContextFactory {
    fun create(): CoroutineContext =
        CoroutineName("startup") + CoroutineExceptionHandler { _, error ->
            LogSink.log(6, "Startup", "startup failed: $error", error)
        }
}
