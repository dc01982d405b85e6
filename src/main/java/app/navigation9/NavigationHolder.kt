/*
 * Wraps a ServiceRegistry in one read-only property for navigation code.
 */
package app.navigation9

import app.bottomsheet.ServiceRegistry

class NavigationHolder(
    val navigationDependencies: ServiceRegistry
)
