/*
 * Holds the service registry that TripsViewModel passes into navigation requests.
 */
package intercity2

import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry,
)
