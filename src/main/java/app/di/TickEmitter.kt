package app.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import wi0.h_2
import wi0.r0_2

/** The app-wide one-second tick stream; created on first use. */
object TickBus {
    val ticks: Lazy<MutableSharedFlow<Long>> = lazy {
        MutableSharedFlow<Long>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}

/**
 * Примитивный «секундомер» для приложения.
 *
 * Бесконечно посылает тик `1L` в [TickBus.ticks], после каждого тика ждёт 1000 мс.
 */
val emitTicks: suspend h_2<*>.() -> Unit = {
    while (true) {
        (TickBus.ticks.value as r0_2<Long>).emit(1L)
        // The tick is emitted before the wait, so the first one goes out immediately.
        delay(1000L)
    }
}

/**
 * The flow blocks the start builds by index (2: the tick loop above). The continuation argument
 * is the compiled form's and is not used.
 */
class TickEmitter(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (index) {
            2 -> emitTicks(collector)
            else -> throw IllegalStateException("TickEmitter: no body for index $index")
        }
    }
}
