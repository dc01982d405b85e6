/*
 * Loads intercity tickets and turns each one into a list row, and routes navigation through the
 * shared ticket store. fetchTrips calls the use case directly, emits TicketScope when any ticket
 * is active, and maps every ticket through toTripItem. showMessage pushes an offline-state screen
 * that carries a message. Both methods cast members of the ticket store to Router, and showMessage
 * also casts one to Args, so a store holding other types makes them throw.
 */
package intercity2

import app.dispatch2.UpstreamCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.history.flow.DateFormatter
import app.itinerary.fetch.ListFetcher
import app.itinerary.fetch.TripUseCase
import app.model3.ClientTicketSharedModel
import app.model3.StashState
import app.model3.VehicleType2 as VehicleType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.navigation.LazyContainerHolder
import app.ticket.TicketScope
import app.ticket.TicketType
import app.ticket.PassengerKind
import app.ticket.CargoKind
import app.ticket.DeliveryKind
import app.ticket.CargoType
import app.tickets.MyTicketUiModel
import app.tickets.TicketStatus
import common.formatTime
import app.flowbuild.BlockFlow
import io.ktor.websocket.MultiRoleHolder
import app.offline.OfflineState
import router.Router

class TripsViewModel(
    internal val ticketStore: MultiRoleHolder,
    retry: UpstreamCollector,
    private val dateTimeParser: DateFormatter,
    private val intercityUseCase: TripUseCase,
) : ViewModelScope(),
    AddressStore {

    /**
     * Nests the injected collector in two UpstreamCollector layers, the inner one built with 22
     * and the outer one with 23.
     */
    val retryPolicy =
        UpstreamCollector(
            UpstreamCollector(retry, 22),
            23,
        )

    suspend fun fetchTrips(): List<MyTicketUiModel> {
        // Any exception is printed and then rethrown, so callers still see the failure and never
        // receive a partial list.
        return try {
            val fetcher = ListFetcher(intercityUseCase)
            // The flow wrapper is built but never collected; the fetch runs directly below.
            BlockFlow { it.emit(fetcher()) }
            val response =
                fetcher.invoke()
            val tickets = response.data
            // A single ACTIVE ticket is enough to trigger the emit. The emit happens before
            // mapping, so it still fires if a later toTripItem call throws.
            val hasActiveTicket =
                tickets.any {
                    it.state == StashState.ACTIVE
                }
            if (hasActiveTicket) {
                // Handed to the intercity screen (its tab switches to these tickets).
                (ticketStore.c as Router).emitTo(
                    LazyContainerHolder.getContainer().key,
                    TicketScope,
                )
            }
            tickets.map {
                it.toTripItem()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The message travels in OfflineState's stackTrace field. The target container comes from
     * ContainerProvider, not from the LazyContainerHolder container that fetchTrips emits to.
     */
    fun showMessage(message: String) {
        val container = ContainerProvider.getContainer()
        val payload =
            NavigationRequest(
                OfflineState(
                    stackTrace = message,
                ),
                (ticketStore.b as Args).navigationDependencies,
            )
        (ticketStore.c as Router).pushToTop(container, payload)
    }

    /**
     * Builds one row. The title joins the departure and destination names with an arrow, type and
     * state pick the background kind and the status, and the details join the parts that are
     * present with " | ".
     */
    fun ClientTicketSharedModel.toTripItem(): MyTicketUiModel {
        val title =
            "${route.departurePoint.name} → ${route.destinationPoint.name}"
        // This is null when the ticket has no departure date-time, and listOfNotNull then drops it
        // from the details.
        val departureDate =
            departureTime.dateTime?.let {
                formatTime(
                    formatter =
                        dateTimeParser,
                    time = it,
                    pattern =
                        "dd MMMM, HH:mm",
                )
            }
        val seatsCount = seats?.toString()
        // Both whens cover every enum value without an else branch, so adding a VehicleType or
        // StashState value breaks compilation here until a case is added.
        val backgroundType =
            when (type) {
                VehicleType.PASSENGER -> {
                    PassengerKind
                }

                VehicleType.CARGO -> {
                    CargoKind
                }

                VehicleType.DELIVERY -> {
                    DeliveryKind
                }

                VehicleType.TOW_TRUCK -> {
                    CargoType
                }
            }
        val status =
            when (state) {
                StashState.ACTIVE -> {
                    TicketStatus.Active
                }

                StashState.STASH -> {
                    TicketStatus.Hidden
                }
            }
        // Only passenger tickets show a seat count. For example, a date, a price text and 3 seats
        // give "date | price | 3", and a cargo ticket with no date gives just "price".
        val info =
            when (type) {
                VehicleType.PASSENGER -> {
                    listOfNotNull(
                        departureDate,
                        price.moneyFormat,
                        seatsCount,
                    )
                        .joinToString(" | ")
                }

                else -> {
                    listOfNotNull(
                        departureDate,
                        price.moneyFormat,
                        null,
                    )
                        .joinToString(" | ")
                }
            }
        return MyTicketUiModel(
            ticketId = ticketId,
            type = backgroundType,
            route = title,
            details = info,
            status = status,
        )
    }
}
