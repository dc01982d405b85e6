/*
 * Pairs the service registry, from which NavigationHolder takes its router, with a router.
 */
package app.prinono.navigation

import app.bottomsheet.ServiceRegistry
import app.payment.eventtype.EventKind

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val router: EventKind
)
