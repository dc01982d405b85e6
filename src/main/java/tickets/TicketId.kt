package tickets

/** A support ticket's id, as the ticket rows hand it on. */
data class TicketId(val value: String)
