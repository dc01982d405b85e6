package app.ticket.loaded

import app.rennero.Ticket

/** The tickets of one ticket group, as loaded. */
data class TicketsDetail(val tickets: List<Ticket> = emptyList())

/** The ticket screen once loaded: which ticket group it shows ([ticketId]) and its detail, null until it arrives. */
data class TicketsLoadedState(
    val ticketId: String? = null,
    val detail: TicketsDetail? = null,
)
