package app.ticket.state

/**
 * Action that turns the ticket list's loading spinner on or off.
 */
class SetValueAction(
    val isRefreshing: Boolean,
) : SettingsAction()
