package app.animation

import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l2_2
import kotlinx.coroutines.delay

suspend fun DelayedCounterIncrement(counter: l2_2) {
    // The counter is read only after the 150 ms delay, so the increment builds on its value at
    // that point.
    delay(150L)
    counter.l(counter.k() + 1)
}
