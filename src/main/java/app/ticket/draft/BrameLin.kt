package app.ticket.draft

import prinono.model.TripDay

/**
 * A carpool ticket being filled in: the ride mode, the route's two ends, the day it leaves, one
 * form per transport type ([forms]), the form shown and the ticket it edits (null for a new one).
 */
data class BrameLin(
    val mode: Any?,
    val departure: Any?,
    val destination: Any?,
    val departureTime: TripDay,
    val forms: List<TicketForm>,
    val selectedForm: TicketForm?,
    val ticketId: String?,
) {
    companion object {
        /** [draft] with every non-null value given in its place; the mask is the shrunk build's and changes nothing. */
        @JvmStatic
        fun copyOf(
            draft: BrameLin, mode: Any?, departure: Any?, destination: Any?, departureTime: TripDay?,
            forms: List<TicketForm>?, selectedForm: TicketForm?, @Suppress("UNUSED_PARAMETER") mask: Int,
        ) = draft.copy(
            mode = mode ?: draft.mode,
            departure = departure ?: draft.departure,
            destination = destination ?: draft.destination,
            departureTime = departureTime ?: draft.departureTime,
            forms = forms ?: draft.forms,
            selectedForm = selectedForm ?: draft.selectedForm,
        )
    }
}
