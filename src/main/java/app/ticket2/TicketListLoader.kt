/*
 * Fetches one ticket, and a list of DriverTicketClientViewUiModel entries for it, through the trip
 * use case by ticket id, then maps the shared models into UI models. Both loads wrap the fetch in
 * SuspendWrapper and map inside the same try, so mapping failures are handled the same way as
 * fetch failures. Date strings are reduced to a day-month and a time, prices are copied field by
 * field, and routes are joined as departure → destination. Navigation goes through the backstack
 * held by the router holder.
 */
package app.ticket2

import app.dispatch2.LazyFlow
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.jalsaren.MappingFlow
import app.history.flow.DateFormatter
import app.itinerary.fetch.FetchListByKey
import app.itinerary.fetch.KeyedSender
import app.itinerary.fetch.TripUseCase
import app.text.paint.SuspendWrapper
import app.ticket.CargoKind
import app.ticket.CargoType
import app.ticket.CreatedTicketInfoUiModel
import app.ticket.DeliveryKind
import app.ticket.DateTimeUiModel
import app.ticket.DriverIconUiModel
import app.ticket.DriverTicketClientViewUiModel
import app.ticket.IntercityPriceUiModel
import app.ticket.PassengerKind
import app.ticket.TicketStateActive
import app.ticket.TicketStateClosed
import app.model3.ClientTicketSharedModel
import app.model3.DriverTicketClientViewSharedModel
import app.model3.Price
import app.model3.StashState
import app.model3.VehicleType2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState

class TicketListLoader(
    private val ticketId: String,
    accountStore: MappingFlow,
    private val routerHolder: TicketRouterHolder,
    private val dateTimeParser: DateFormatter,
    private val intercityUseCase: TripUseCase
) : ViewModelScope(),
    AddressStore {

    private val fetcher = LazyFlow(MappingFlow(accountStore, 22), this, 28)

    suspend fun loadTickets(
    ): List<DriverTicketClientViewUiModel> {
        // Cancellation is rethrown so the calling coroutine stops; any other failure, including a
        // date that fails to parse in mapToTicket, yields an empty list instead of an error.
        return try {
            val response = SuspendWrapper {
                FetchListByKey(intercityUseCase, ticketId)()
            }.invoke()
            // Each entry maps on its own, but one failing entry discards the whole list.
            response.data.map { mapToTicket(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun loadTicket(
    ): CreatedTicketInfoUiModel {
        // Unlike loadTickets, this rethrows every exception to the caller, cancellation included,
        // after printing it.
        return try {
            val response: ClientTicketSharedModel = SuspendWrapper {
                KeyedSender(intercityUseCase, ticketId)()
            }.invoke()

            mapToTicketDetails(response)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Pushes a request carrying the screen name and the registry's dependencies onto the top of
     * the router backstack.
     */
    fun reportScreenView(screenName: String) {
        routerHolder.router.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(screenName), routerHolder.args.navigationDependencies)
        )
    }

    /** The ticket's details as the ticket screen shows them. */
    fun toUiState(ticket: ClientTicketSharedModel) = mapToTicketDetails(ticket)

    /**
     * This is an instance method, not a companion one, because the creation time is formatted
     * through dateTimeParser with a template rather than by parseDateTime.
     */
    private fun mapToTicketDetails(ticket: ClientTicketSharedModel): CreatedTicketInfoUiModel {
        val address = "${ticket.route.departurePoint.name} → ${ticket.route.destinationPoint.name}"

        // A null creation time stays null in the UI model.
        val creationDt = ticket.creationDateTime?.let {
            dateTimeParser.formatWithTemplate(it, "dd MMMM, HH:mm")
        }

        val departureTime = ticket.departureTime.dateTime?.let {
            parseDateTime(it)
        }

        val price = mapPlace(ticket.price)

        // The when expressions below list each enum value, so adding a VehicleType2 or StashState
        // value breaks compilation until it is mapped here.
        return CreatedTicketInfoUiModel(
            ticketId = ticket.ticketId,
            route = address,
            type = when (ticket.type) {
                VehicleType2.TOW_TRUCK -> CargoType
                VehicleType2.CARGO -> CargoKind
                VehicleType2.DELIVERY -> DeliveryKind
                VehicleType2.PASSENGER -> PassengerKind
            },
            state = when (ticket.state) {
                StashState.ACTIVE -> TicketStateActive
                StashState.STASH -> TicketStateClosed
            },
            price = price,
            seats = ticket.seats,
            departureTime = departureTime,
            creationDateTime = creationDt,
            carBrand = ticket.carBrand,
            comment = ticket.comment,
            expiresDateTime = ticket.expireDateTime,
            attachmentLimit = ticket.attachmentLimit
        )
    }

    companion object {

        private fun mapToTicket(
            ticket: DriverTicketClientViewSharedModel
        ): DriverTicketClientViewUiModel {
            val address = "${ticket.route.departurePoint.name} → ${ticket.route.destinationPoint.name}"

            val slotPrice = mapPlace(ticket.slotPrice)
            val salonPrice = mapPlace(ticket.salonPrice)

            // A missing departure time maps to null, but the creation time is parsed
            // unconditionally, so a malformed one throws.
            val departureTime = ticket.departureTimeSharedModel.dateTime?.let { parseDateTime(it) }

            val creationDt = parseDateTime(ticket.creationDt)

            return DriverTicketClientViewUiModel(
                ticketId = ticket.ticketId,
                route = address,
                icon = DriverIconUiModel(
                    avatarLink = ticket.icon.avatarLink,
                    token = ticket.icon.token,
                    name = ticket.icon.name
                ),
                slotPrice = slotPrice,
                salonPrice = salonPrice,
                seats = ticket.seats?.toString(),
                creationDate = creationDt,
                departureDate = departureTime,
                comment = ticket.comment,
                phone = ticket.phone,
                carBrand = ticket.carBrand,
            )
        }

        /**
         * Parses a local date-time string and splits it into a dd.MM string and an HH:mm string;
         * for instance a time part 14:30:15.250 is cut to 14:30:15 and shown as 14:30.
         */
        private fun parseDateTime(
            text: String
        ): DateTimeUiModel {
            // Drops the fractional seconds part before parsing.
            val trimmed = text.split(".").first()

            // After trimming, the text must match this pattern exactly; missing seconds or a zone
            // suffix makes LocalDateTime.parse throw DateTimeParseException.
            val inputPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

            val outputPattern1 = DateTimeFormatter.ofPattern("dd.MM")
            val outputPattern2 = DateTimeFormatter.ofPattern("HH:mm")

            val date = LocalDateTime.parse(trimmed, inputPattern)

            val dayMonth = date.format(outputPattern1)
            val time = date.format(outputPattern2)

            return DateTimeUiModel(
                dayMonth,
                time
            )
        }

        /**
         * Copies each price field into the UI model unchanged; no formatting happens here.
         */
        private fun mapPlace(
            price: Price
        ): IntercityPriceUiModel {
            return IntercityPriceUiModel(
                amount = price.amount,
                currencyCode = price.currencyCode,
                currencySymbol = price.currencySymbol,
                digitsFraction = price.digitsFraction,
                moneyFormat = price.moneyFormat
            )
        }
    }
}
