package ui.action

/**
 * The user confirmed restoring the hidden ticket.
 */
data object ContinueChoice : Event()
