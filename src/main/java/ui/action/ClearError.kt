package ui.action

/**
 * Action that clears the error the ticket screen shows.
 */
data object ClearError : Action()
