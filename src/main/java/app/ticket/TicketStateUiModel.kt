package app.ticket

/**
 * State of a created ticket as shown to the user: still active or closed.
 */
sealed class TicketStateUiModel

data object TicketStateActive : TicketStateUiModel()

data object TicketStateClosed : TicketStateUiModel()
