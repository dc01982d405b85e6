package app.ticket

/** Sent to the intercity screen when its ticket lists must be loaded again (a ticket was saved or cleared). */
object TicketRefreshAction
