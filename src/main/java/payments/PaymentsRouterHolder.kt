/*
 * Extracts the router service from the navigation dependencies of either dialog arguments or
 * payments-screen arguments. Both constructors do the same lookup and stop construction unless the
 * entry is a Backstack.
 */
package payments

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.scooters.dialog.DialogArgs

/**
 * Достаёт роутер из зависимостей навигации.
 *
 * Бросает [IllegalArgumentException], если роутера там нет.
 */
class PaymentsRouterHolder {

    val paymentsRouter: Backstack

    constructor(args: DialogArgs) {
        val router = args.navigationDependencies.services[ServiceType.ROUTER]
        // Rejects an entry of another type as well as a missing one.
        require(router is Backstack) { "Argument not found" }
        paymentsRouter = router
    }

    constructor(args: PaymentsDependencies) {
        val router = args.navigationDependencies.services[ServiceType.ROUTER]
        require(router is Backstack) { "Argument not found" }
        paymentsRouter = router
    }
}
