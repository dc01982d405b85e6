package delay

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.dispatch2.ScreenArgs
import app.order.NavigationHolder

/**
 * A screen's arguments with the router they carry (the registry's ROUTER entry), as the history and
 * payment-method screens hand them to their view models.
 */
class DelayProvider(val args: Any, val router: Backstack) {

    constructor(args: NavigationHolder) : this(args, routerOf(args.navigationDependencies))

    constructor(args: ScreenArgs) : this(args, routerOf(args.dependencies))

    fun getModel(): Backstack = router

    fun getState(): Any = args

    private companion object {
        fun routerOf(dependencies: ServiceRegistry): Backstack =
            dependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
                ?: throw IllegalArgumentException("Argument not found")
    }
}
