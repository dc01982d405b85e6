package ui.action

/**
 * Action that clears the ticket list filters.
 */
data object ClearFilters : Action()
