package tickets

/** A ticket in the client's or driver's ticket lists; [id] keys the rows and pages the list. */
sealed class TicketItem {
    abstract val id: Long
    abstract val route: String
}

/** A ticket the client created. */
data class ClientTicketItem(override val id: Long, override val route: String) : TicketItem()

/** A ticket a driver offers. */
data class DriverTicketItem(override val id: Long, override val route: String) : TicketItem()

/** The loaded page(s) of the ticket list. */
data class TicketListState(val items: List<TicketItem>)

/** The loaded page(s) of the ticket history. */
data class TicketHistoryState(val items: List<TicketItem>)

/** Sent when the last loaded ticket is shown, to load the next page. */
object LoadMoreTickets
