/*
 * Intercity screen state that holds the selected and available driver modes, the offered ticket
 * types, the optional ticket info, the driver's tickets, and flags for creation being enabled, a
 * ticket being created and tickets loading.
 */
package app.ticket.loaded

import app.ticket.ClientBrameLinUiModel
import app.ticket.CargoKind
import app.ticket.DeliveryKind
import app.ticket.DriverChoice
import app.ticket.CargoType
import app.ticket.PassengerKind
import app.ticket.TicketType
import app.ticket.DriverTicketClientViewUiModel as MyTicketUiModel
import app.ui4.IntercityScreenState

data class Loaded(
    val selectedIntercityMode: DriverChoice,
    val intercityModes: List<DriverChoice>,
    val ticketTypes: List<TicketType>,
    val ticketInfo: ClientBrameLinUiModel?,
    val isEnabledCreation: Boolean,
    val isTicketCreating: Boolean,
    val driverTickets: List<MyTicketUiModel>,
    val isDriverTicketsLoading: Boolean

) : IntercityScreenState() {

    /**
     * Builds a starting state from three values: I_WILL_GO is selected out of I_WILL_GO and
     * I_WILL_TAKE, all four ticket kinds are listed, and both the creating and loading flags are
     * false.
     */
    constructor(
        ticketInfo: ClientBrameLinUiModel?,
        isEnabledCreation: Boolean,
        driverTickets: List<MyTicketUiModel>
    ) : this(
        selectedIntercityMode = DriverChoice.I_WILL_GO,
        intercityModes = listOf(DriverChoice.I_WILL_GO, DriverChoice.I_WILL_TAKE),
        ticketTypes = listOf(PassengerKind, CargoKind, DeliveryKind, CargoType),
        ticketInfo = ticketInfo,
        isEnabledCreation = isEnabledCreation,
        isTicketCreating = false,
        driverTickets = driverTickets,
        isDriverTicketsLoading = false
    )

}
