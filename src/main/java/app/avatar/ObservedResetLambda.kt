/*
 * Suspends until withContext, in context ti0.l0_2.a, finishes the block that
 * FormatIsoRideDateSuspend builds from the Driver, both string states and a trailing null.
 */
package app.avatar

import app.rennero.Driver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun ObservedResetLambda(source: Driver, firstState: MutableState<String>, secondState: MutableState<String>) {
    @Suppress("UNCHECKED_CAST")
    withContext(ti0.l0_2.a, FormatIsoRideDateSuspend(source, firstState, secondState, null) as suspend CoroutineScope.() -> Unit)
}
