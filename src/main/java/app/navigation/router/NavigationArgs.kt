/*
 * Wraps the navigation ServiceRegistry, from which RouterHolder reads the ServiceType.ROUTER
 * entry.
 */
package app.navigation.router

import app.bottomsheet.ServiceRegistry

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
)
