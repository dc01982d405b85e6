package routers

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import bonuses.BonusesArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's router: the ROUTER service of its arguments. */
class ScreenRouter(val navigationDependencies: ServiceRegistry, val navigationArguments: Any? = null) {

    constructor(args: BonusesArgs) : this(args.navigationDependencies, args)

    constructor(args: app.order8.NavigationArguments) : this(args.navigationDependencies, args)

    /** Construction fails unless the registry holds a Backstack under ServiceType.ROUTER. */
    val router: Backstack = navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** The router, as the screens' callbacks read it. */
    val navigator: Backstack get() = router

    /** Emits once the screen is to be closed. */
    val exitRequests = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
