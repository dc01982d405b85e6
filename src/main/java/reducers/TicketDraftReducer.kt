/*
 * Folds the ticket screen's actions into its state. SetDocumentAction swaps the whole screen
 * state. Every other action only edits a Loaded screen state, changing its driver tickets, its
 * creating flag or one field of its ticket info.
 */
package reducers

import app.state.Action
import app.state.BaseState
import app.ui5.AddressListView

/** The intercity ticket creation screen's reducer: the screen state, and in it the draft ticket and the driver tickets. */
class TicketDraftReducer : AddressListView() {

    /**
     * The state is cast unchecked, so a state of another type throws ClassCastException.
     */
    override fun mergeFilter(state: BaseState, action: Action): BaseState = (state as app.bramelin.State).let {
        // This is tested before the Loaded check, so it applies even while the screen state is not
        // Loaded.
        if (action is app.bramelin.SetDocumentAction) return@let it.copy(screenState = action.screenState)
        // Any other screen state comes back unchanged, and the action is dropped.
        val loaded = it.screenState as? app.ticket.loaded.Loaded ?: return@let it
        // With a null ticketInfo, the field setters below leave it null, since info?.copy yields
        // null; only SetBrameLinInfo can fill it.
        val info = loaded.ticketInfo
        it.copy(
            screenState = when (action) {
                is app.bramelin.SetDriverTickets ->
                    loaded.copy(driverTickets = action.tickets.map { t -> t as app.ticket.DriverTicketClientViewUiModel })
                is app.bramelin.SetPinnedAction -> loaded.copy(isTicketCreating = action.isTicketCreating)
                is app.bramelin.SetBrameLinInfo -> loaded.copy(
                    ticketInfo = action.ticketUiModel,
                    driverTickets = action.driverTickets.map { t -> t as app.ticket.DriverTicketClientViewUiModel },
                )
                is app.bramelin.SetDate -> loaded.copy(ticketInfo = info?.copy(intercityDate = action.date))
                is app.bramelin.SetTicketType -> loaded.copy(ticketInfo = info?.copy(type = action.type))
                is app.bramelin.SetDepartureAddress -> loaded.copy(ticketInfo = info?.copy(departureAddress = action.address))
                is app.bramelin.SetColorAction -> loaded.copy(ticketInfo = info?.copy(destinationAddress = action.address))
                is app.bramelin.SetCurrencyAction -> loaded.copy(ticketInfo = info?.copy(attachments = action.attachments))
                is app.bramelin.SetComment -> loaded.copy(ticketInfo = info?.copy(comment = action.comment))
                is app.bramelin.SetCarBrand -> loaded.copy(ticketInfo = info?.copy(carBrand = action.carBrand))
                else -> loaded
            }
        )
    }
}
