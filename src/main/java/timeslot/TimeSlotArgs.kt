/*
 * Holds the navigation registry and minimum minute offset for time-slot setup.
 */
package timeslot

import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry,
    val minExtraMinutes: Int
)
