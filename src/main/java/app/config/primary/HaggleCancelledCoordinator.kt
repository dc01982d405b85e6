package app.config.primary

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class HaggleCancelledCoordinator(private val args: HaggleCancelledArgs) {
    val router: Backstack
    private val cancelled: MutableStateFlow<Boolean>
    init {
        this.cancelled = MutableStateFlow<Boolean>(false)
        // getOrDefault returns null when the router is absent. Null fails the Backstack check, so
        // construction throws.
        val router = args.dependencies.services.getOrDefault(ServiceType.ROUTER, null)
        if (router !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        this.router = router
    }

    /** The back presses the screen's container sends. */
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Leaves the screen: back on its router (its sheet, else the screen itself). */
    fun exit() = router.back()
}
