package app.prinono.state

/**
 * Profile action carrying how many open tickets the user has; null when there are none, so the header hides.
 */
class TicketsCountChanged(val activeTicketsCount: Int?) : ProfileAction()
