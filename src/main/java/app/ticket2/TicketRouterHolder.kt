/*
 * Takes the router backstack from the navigation registry at construction and fails fast when it
 * is absent or of another type.
 */
package app.ticket2

import app.backstack.Backstack
import app.bottomsheet.ServiceType

class TicketRouterHolder(
    val args: Args
) {
    val router: Backstack

    init {
        val dependency = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        if (dependency !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        router = dependency
    }
}
