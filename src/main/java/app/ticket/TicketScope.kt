package app.ticket

/** Sent to the intercity container to show the client's tickets (one of them is active). */
object TicketScope : ClientDraftTicketAction {
    override fun toString(): String = "TicketScope"
}
