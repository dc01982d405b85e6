package app.ui4

/** What the ticket list sends: edit or delete a ticket, or scroll back to the top. */
sealed interface UiIntent {
    data class EditTicket(val ticketId: String) : UiIntent
    data class DeleteTicket(val ticketId: String) : UiIntent
    data object ScrollToTop : UiIntent
}
