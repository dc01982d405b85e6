/*
 * Bundles a service registry with an optional integer code for navigation.
 */
package app.navigation4

import app.bottomsheet.ServiceRegistry

class NavigationParams(
    val navigationDependencies: ServiceRegistry,
    val code: Int?,
)
