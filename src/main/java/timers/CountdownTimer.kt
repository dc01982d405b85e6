package timers

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Countdowns in whole seconds. */
object CountdownTimer {

    /** Emits the time left, from [total] down to zero, once a second. */
    fun tickerFlow(total: Duration): Flow<Duration> = flow {
        var left = total
        while (left > Duration.ZERO) {
            emit(left)
            delay(1.seconds)
            left -= 1.seconds
        }
        emit(Duration.ZERO)
    }
}
