/*
 * Holds the ServiceRegistry that ConfirmRentEndFlow searches for its router.
 */
package app.settings

import app.bottomsheet.ServiceRegistry

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
)
