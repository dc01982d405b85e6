package app.navigation7

import app.bottomsheet.ServiceRegistry

/**
 * Holds the service registry that RouterHolder takes the router from.
 */
class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    /** The phone number the phone screen shows and dials; empty for the other screens. */
    val phone: String = "",
)
