package app.booking2

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class AlriNexState(val args: AlriNexArgs) {
    /**
     * Resolved eagerly, so construction throws IllegalArgumentException when ROUTER is absent or
     * is not a Backstack.
     */
    val router: Backstack =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")
    val isLoading = MutableStateFlow(false)

    /** Emits once the booking card is to be closed. */
    val closeEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the booking card: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
