package app.ticket.state

/**
 * Action of the ticket list screen.
 */
abstract class TicketAction : app.state.Action()
