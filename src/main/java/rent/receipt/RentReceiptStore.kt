package rent.receipt

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

internal class RentReceiptStore(args: RentReceiptArgs) {
    /**
     * A Backstack must be registered under ServiceType.ROUTER, otherwise construction throws.
     */
    val router: Backstack = args.dependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val loadingState = MutableStateFlow(false)

    /** Back presses and close requests of the receipt sheet. */
    val backEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Leaves the sheet: drops the top frame of the router. */
    fun exit() {
        router.popTop()
    }
}
