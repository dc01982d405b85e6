package timeslot

import backstack.Router
import kotlinx.coroutines.flow.MutableStateFlow
import app.bottomsheet.ServiceType

class TimeSlotStore(private val args: Args) {
    /**
     * Construction fails if ROUTER is absent or is not a Router.
     */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Router
        ?: throw IllegalArgumentException("Argument not found")

    val isVisible = MutableStateFlow(false)

    /** Emits once the sheet is to be closed. */
    val exitRequests = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
