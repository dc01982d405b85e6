package app.ticket.phone

import app.bottomsheet.ServiceRegistry

/** What the ticket contact screen is opened with: the services and what tapping the phone does. */
class NavigationArgs(
    @JvmField val navigationDependencies: ServiceRegistry,
    @JvmField val onPhoneClick: (Any?) -> Any?,
)
