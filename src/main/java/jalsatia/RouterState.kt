package jalsatia

import app.backstack.Backstack
import kotlinx.coroutines.flow.MutableStateFlow
import app.bottomsheet.ServiceType

internal class RouterState(args: JalsaTiaArgs) {
    /**
     * Throws IllegalArgumentException when the ROUTER service is absent or is not a Backstack.
     */
    val router: Backstack =
        args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
    /**
     * Starts as false.
     */
    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Emits once the sheet is to be closed. */
    val exitRequests = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
