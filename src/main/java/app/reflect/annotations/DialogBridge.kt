package app.reflect.annotations

import app.backstack.Backstack
import app.bonuses2.BonusesDialogArgs
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.multilambda.MultiLambdaArgs
import app.orderroute.OrderNavigationArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The router side of the dialogs and sheets opened over a screen (bonus transfer, order context
 * menu, stops editor): every constructor resolves the router from the args' dependencies.
 */
class DialogBridge(val navigationDependencies: ServiceRegistry) {
    constructor(args: BonusesDialogArgs) : this(args.navigationDependencies)
    constructor(args: MultiLambdaArgs) : this(args.navigationDependencies)
    constructor(args: OrderNavigationArgs) : this(args.navigationDependencies)

    /** A missing ROUTER entry, or one that is not a Backstack, throws "Argument not found". */
    val router = navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits when the dialog asks to close. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the dialog: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
