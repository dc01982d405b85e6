package ui.action

/**
 * The user confirmed hiding the ticket.
 */
data object PostponeChoice : Event()
