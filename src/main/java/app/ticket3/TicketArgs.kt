/*
 * Bundles a service registry with a ticket id, compared and hashed by both fields.
 */
package app.ticket3

import app.bottomsheet.ServiceRegistry

internal data class TicketArgs(
    val navigationDependencies: ServiceRegistry,
    val ticketId: String
) {
    override fun hashCode(): Int {
        var result = navigationDependencies.hashCode()
        // Combining with 31 keeps hashCode consistent with equals, which compares the same two
        // fields.
        result = 31 * result + ticketId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketArgs) return false

        if (navigationDependencies != other.navigationDependencies) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    override fun toString(): String {
        // The text starts with Args rather than the class name.
        return "Args(navigationDependencies=" + navigationDependencies + ", ticketId=" + ticketId + ")"
    }
}
