package app.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block App launches at start: runs startupCoroutine in the launching scope. The
 * continuation argument is the compiled form's and is not used.
 */
class StartupCoroutine(
    private val owner: AppScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startupCoroutine(owner, scope)
    }
}
