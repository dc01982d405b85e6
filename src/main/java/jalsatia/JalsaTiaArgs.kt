/*
 * Holds a service registry, from which RouterState reads the router, plus an optional RideChoice.
 */
package jalsatia

import app.bottomsheet.ServiceRegistry
import app.rennero.RideChoice

internal class JalsaTiaArgs(
    val navigationDependencies: ServiceRegistry,
    val navigator: RideChoice?,
)
