/*
 * Carries the service registry and the ticket id into the ticket screen.
 */
package app.ticket2

import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry,
    val ticketId: String
)
