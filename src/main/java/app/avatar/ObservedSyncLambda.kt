package app.avatar

import androidx.compose.runtime.a1_2
import app.rennero.Driver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until FormatRideDatesSuspendAlt finishes on ti0.l0_2.a; its exceptions reach
 * the caller.
 */
suspend fun ObservedSyncLambda(source: Driver, firstState: a1_2<String>, secondState: a1_2<String>) {
    @Suppress("UNCHECKED_CAST")
    withContext(ti0.l0_2.a, FormatRideDatesSuspendAlt(source, firstState, secondState, null) as suspend CoroutineScope.() -> Unit)
}
