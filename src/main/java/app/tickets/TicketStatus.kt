package app.tickets

/** A client's intercity ticket as its row shows it: active, or hidden away (stashed). */
sealed class TicketStatus {
    data object Active : TicketStatus()

    data object Hidden : TicketStatus()
}
