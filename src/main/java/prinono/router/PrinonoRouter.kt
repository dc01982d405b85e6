package prinono.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import app.trip.sync.PrinonoDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prinono.model.TripDay

/** A ticket type offered for a ride mode, on a date, between two ends. */
class TicketTypeOption(
    @JvmField val mode: Any?,
    @JvmField val category: Any?,
    @JvmField val date: TripDay,
    @JvmField val departure: Any?,
    @JvmField val destination: Any?,
)

/** A click to report: item [index] of [count] on the screen of [router]; [target] 0 is a mode, 1 a button. */
internal class ClickTracker(@JvmField val router: PrinonoRouter, @JvmField val index: Int, @JvmField val count: Int, @JvmField val target: Int)

/** The carpool start screen's router and what it holds for the screen. */
internal class PrinonoRouter(
    navigation: ScreenNavigation<PrinonoDependencies>,
    @JvmField val ticketTypes: List<TicketTypeOption>,
    @JvmField val tickets: StateFlow<Any?>,
    @JvmField val minDate: Long,
    private val onTrack: (ClickTracker) -> Unit,
) : ScreenRouter<PrinonoDependencies>(navigation) {
    @JvmField
    val selectedType = MutableStateFlow<TicketTypeOption?>(ticketTypes.firstOrNull())

    @JvmField
    val selectedMode = MutableStateFlow<Any?>(ticketTypes.firstOrNull()?.mode)

    /** The date picked for the ticket, and the route edited, once the user has changed them. */
    @JvmField
    val selectedDate = MutableStateFlow<Any?>(null)

    @JvmField
    val route = MutableStateFlow<Any?>(null)

    fun track(click: ClickTracker) {
        onTrack(click)
    }
}
