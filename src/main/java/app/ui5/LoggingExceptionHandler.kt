package app.ui5

import app.di.LogHelper
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The use cases' exception handler: a failure is logged under [tag]. [onError] runs first; a String
 * it returns is the logged message, otherwise the failure's stack trace is logged.
 */
fun loggingExceptionHandler(tag: String, onError: (Throwable) -> Any? = { null }): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
        val message = onError(throwable) as? String ?: throwable.stackTraceToString()
        LogHelper.logWarning(5, message, tag)
    }
