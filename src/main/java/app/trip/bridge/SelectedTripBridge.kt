package app.trip.bridge

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.trip.sync.TripItemArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/** The carpool ticket screen's router side: it closes the screen. */
class SelectedTripBridge(val args: TripItemArgs) {
    /** A missing ROUTER entry, or one that is not a Backstack, throws "Argument not found". */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits when the screen asks to close; the screen's content collects it. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

    /** After the ticket [ticketId] was created: the creation screen is done and closes. */
    fun loadUrl(ticketId: Long) = exit()
}
