package app.orders

import adapters.FlowAdapter
import app.bottomsheet.ServiceType
import app.codeinput.AppReducer
import app.di.AppScope
import app.model5.GeoPoint2
import app.scooter2.AlriNexStarter
import app.scooter2.ScooterScreenArgs
import com.galvivo.App
import flow.Streams
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scooter.booking.State

/** The booking countdown on the scooter booking screen, joined as its FlowFactory case 19 joins it. */
@RunWith(RobolectricTestRunner::class)
class TimerEmitActionTest {
    /** Each tick puts the time left (ms) on the booking card, which stays booked; the last tick (zero) ends the booking. */
    @Test
    fun lastTickEndsTheBooking() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val deps = app.navigationDependencies
        val args = ScooterScreenArgs(deps)
        val store = AlriNexStarter(MultiRoleHolder(args, deps), (deps.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope)
            .components().scooterFeature, args.scooter, args.cityName, GeoPoint2(0.0, 0.0), 0L, false)
        val screen = TimerViewModel(State(0L, null, false), AppReducer(22), store)
        val ticks = Channel<li0.a_2>(Channel.UNLIMITED)
        Streams.collectIn(FlowAdapter(14, ticks.receiveAsFlow(), TimerEmitAction(screen, null)), screen.scope)
        fun tick(ms: Long) = ticks.trySend(li0.a_2(li0.a_2.i(ms)))

        tick(2_000)
        tick(1_000) // reduced after all that the first tick dispatched
        val running = withTimeout(30_000) { screen.state.first { (it as State).time == 1_000L } } as State
        assertFalse(running.bookingCanceled)
        tick(0)
        val ended = withTimeout(30_000) { screen.state.first { (it as State).bookingCanceled } } as State
        assertEquals(0L, ended.time)
        screen.clear()
    }
}
