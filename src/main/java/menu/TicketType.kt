package menu

/** The intercity menu's tabs: creating a ticket, and the client's own tickets. */
enum class TicketType {
    CREATE,
    MY_TICKETS,
}
