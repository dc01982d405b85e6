package menuintent

/** Open the tab with the client's own tickets. */
data object OpenMyTickets : MenuIntent
