package app.auth

import app.model3.ErrorCode
import app.model3.SharedException

/**
 * Decides whether a failed attempt is tried again; [kind] selects the rule, [completion] is unused.
 * Kind 2 (token refresh): only a lost connection is retried; an answer from the server ends it.
 */
class RetryCallback(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(failure: Throwable): Boolean = when (kind) {
        2 -> failure is SharedException && failure.exceptionType == ErrorCode.CONNECTION_LOST
        else -> false
    }
}
