/*
 * Carries the service registry from which SupportViewModel takes its router.
 */
package app.scooters.support

import app.bottomsheet.ServiceRegistry

class SupportArgs(
    val navigationDependencies: ServiceRegistry
)
