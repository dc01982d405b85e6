package app.prinono.navigation

import app.bottomsheet.ServiceRegistry
import app.navigation.EventKind

/**
 * Bundles the service registry with the router passed to NavigationHolder.
 */
class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val router: EventKind
)
