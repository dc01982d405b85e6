package app.ticket.contact

import app.bottomsheet.ServiceRegistry

/** What the ticket screen is opened with: the services and what its contact button does. */
class TicketArgs(
    @JvmField val navigationDependencies: ServiceRegistry,
    @JvmField val ticketContact: () -> Any?,
)
