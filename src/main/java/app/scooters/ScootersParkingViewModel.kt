/*
 * On construction, looks up the ROUTER service in the registry, keeps it as router and creates
 * sheetOpen with q_2.c(false).
 */
package app.scooters

import app.backstack.Backstack

import app.bottomsheet.ServiceType

import wi0.l1_2
import wi0.q_2
import wi0.*

class ScootersParkingViewModel(@JvmField val args: ScootersParkingArgs) {
    @JvmField
    val router: Backstack

    @JvmField
    val sheetOpen: l1_2<Any?>

    init {
        val route = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        // A missing entry yields null and, like any non-Backstack value, throws
        // IllegalArgumentException.
        if (route !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        router = route
        sheetOpen = q_2.c(false)
    }
}
