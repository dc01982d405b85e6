/*
 * Holds the inputs for one booking card: navigation services, scooter id, timestamp and source.
 */
package app.booking2

import app.bottomsheet.ServiceRegistry

class AlriNexArgs(
    val navigationDependencies: ServiceRegistry,
    val scooterId: String,
    val timestamp: Long,
    val source: String?,
)
