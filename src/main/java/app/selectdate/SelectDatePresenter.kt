package app.selectdate

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow

/** The saved cards list's router side (AddCardListScreen): it closes the list. */
class SelectDatePresenter(val args: SelectDateArgs) {
    /** A missing ROUTER entry, or one that is not a Backstack, throws "Argument not found". */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits when the screen asks to close; the screen's content collects it. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
