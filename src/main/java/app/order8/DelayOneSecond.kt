/*
 * Suspends for 1000 ms and ignores its argument.
 */
package app.order8

import kotlinx.coroutines.delay

class DelayOneSecond {
    suspend operator fun invoke(it: Any?) { delay(1000) }
}
