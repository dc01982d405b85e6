/*
 * Suspends 150 ms, then calls counter.l with counter.k() plus one; cancelling during the delay
 * skips the update.
 */
package app.animation

import androidx.compose.runtime.k
import androidx.compose.runtime.l
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

suspend fun DelayedCounterIncrement(counter: MutableIntState) {
    delay(150L)
    counter.l(counter.k() + 1)
}
