/*
 * Suspends the calling coroutine for five seconds and ignores the collector.
 */
package app.order8

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayFiveSeconds {
    suspend operator fun invoke(collector: Any?) { delay(5.seconds) }
}
