package app.prinono.state2

/**
 * Action of the Prinono ticket card that changes its mode or reports a created ticket.
 */
abstract class CardAction : app.state.Action()
