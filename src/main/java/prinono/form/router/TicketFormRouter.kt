package prinono.form.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import app.rennero.RideChoice
import kotlinx.coroutines.flow.MutableStateFlow
import prinono.model.ArrivalChange
import prinono.model.DepartureChange

class TicketFormDependencies(origin: Any?) : ScreenDependencies(origin)

/** Where a ticket goes from and to. */
data class TicketPlaces(val departure: Any?, val arrival: Any?)

/**
 * The carpool ticket form's router: the draft being edited, whether it can be sent ([validate]
 * decides), the ride mode, the earliest departure date and the ticket edited (null for a new one).
 */
class TicketFormRouter(
    navigation: ScreenNavigation<TicketFormDependencies>,
    draft: Any?,
    @JvmField val mode: RideChoice,
    @JvmField val minDate: Long,
    @JvmField val ticketId: String?,
    private val validate: (Any?) -> Boolean,
) : ScreenRouter<TicketFormDependencies>(navigation) {
    @JvmField
    val draft = MutableStateFlow(draft)

    @JvmField
    val canSubmit = MutableStateFlow(validate(draft))

    /** The route and the departure time set in the form's sheets. */
    @JvmField
    val route = MutableStateFlow<Any?>(null)

    @JvmField
    val departureTime = MutableStateFlow<java.util.Calendar?>(null)

    fun isValid(): Boolean = validate(draft.value)

    companion object {
        /** [places] with the departure or arrival that [change] carries; any other change leaves them. */
        @JvmStatic
        fun applyChange(change: Any?, places: Any?): Any? {
            if (places !is TicketPlaces) return places
            return when (change) {
                is DepartureChange -> places.copy(departure = change.value)
                is ArrivalChange -> places.copy(arrival = change.value)
                else -> places
            }
        }
    }
}
