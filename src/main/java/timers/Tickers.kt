package timers

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Streams that tick on a timer. */
object Tickers {
    /** Emits Unit once every [period], the first after one period, for as long as it is collected. */
    @JvmStatic
    fun every(period: Duration): Flow<Unit> = flow {
        while (true) {
            delay(period)
            emit(Unit)
        }
    }
}
