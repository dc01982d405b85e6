package app.orders

import app.dispatch2.LaunchTask
import app.scooter2.AlriNexStarter
import app.timer.countdown
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlin.time.Duration.Companion.seconds

/** The scooter booking screen's start (FlowFactory case 19): books the store's scooter ([CommandRunner]). */
class BookingJob(private val store: AlriNexStarter) : LaunchTask() {
    override suspend fun run() = CommandRunner(store).run()
}

/**
 * The time left of the booking of the store's scooter, counted down a second at a time once the
 * city's sessions hold it; boxed as [TimerEmitAction] reads it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun AlriNexStarter.bookingTimeLeft(): Flow<li0.a_2> = scootersRentUseCase.sessionsByCity
    .mapNotNull { sessions -> sessions[cityId]?.bookings?.firstOrNull { it.scooter.id == scooter.id } }
    .distinctUntilChanged()
    .flatMapLatest { countdown((it.bookingTimeSeconds ?: 0).seconds) }
    .map { li0.a_2(li0.a_2.i(it.inWholeMilliseconds)) }
