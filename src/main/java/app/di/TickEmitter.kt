package app.di

import kotlinx.coroutines.delay
import wi0.h_2
import wi0.r0_2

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
