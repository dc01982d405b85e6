/*
 * Cancels and joins job b, then writes through c.c.l: 1f first, held until cancellation when c.a
 * is false, otherwise toggled to 0f and back every 500 ms; on exit the finally block writes 0f.
 */
package a2

import androidx.compose.runtime.l
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class p_2(
    val b: Job?,
    val c: r_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        b?.cancelAndJoin()
        try {
            c.c.l(1f) // ensure starts visible

            if (!c.a) {
                awaitCancellation()
            }

            while (true) {
                delay(500L)
                c.c.l(0f)
                delay(500L)
                c.c.l(1f)
            }
        } finally {
            c.c.l(0f) // cleanup on exit
        }
    }
}
