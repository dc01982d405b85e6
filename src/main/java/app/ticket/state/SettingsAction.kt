package app.ticket.state

/**
 * Action that replaces the ticket screen state.
 */
abstract class SettingsAction : app.state.Action()
