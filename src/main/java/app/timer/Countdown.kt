package app.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Counts [total] down a second at a time: emits the time left, from [total] to zero. */
fun countdown(total: Duration): Flow<Duration> = flow {
    var left = total
    while (left > Duration.ZERO) {
        emit(left)
        delay(1.seconds)
        left -= 1.seconds
    }
    emit(Duration.ZERO)
}
