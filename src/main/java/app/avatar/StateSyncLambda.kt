/*
 * Suspends until withContext, in context ti0.l0_2.a, finishes the block that
 * FormatRideDatesSuspend builds from the Client, both string states and a trailing null.
 */
package app.avatar

import app.rennero.Client
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun StateSyncLambda(source: Client, firstState: MutableState<String>, secondState: MutableState<String>) {
    @Suppress("UNCHECKED_CAST")
    withContext(ti0.l0_2.a, FormatRideDatesSuspend(source, firstState, secondState, null) as suspend CoroutineScope.() -> Unit)
}
