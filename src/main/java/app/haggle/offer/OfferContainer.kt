package app.haggle.offer

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingScreenFactory

class OfferContainer(
    val args: Args,
) {

    private val orderLoading = MutableStateFlow(false)

    /**
     * This is resolved once at construction. A missing or non-Backstack router throws
     * IllegalArgumentException.
     */
    val orders: Backstack =
        (args.dependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack)
            ?: throw IllegalArgumentException("Argument not found")

    /** Set once the order has left the search: the sheet is to close. */
    @JvmField
    val closeRequested = MutableStateFlow(false)

    /** Emits when the sheet is to be closed; the store hands it to the sheet host. */
    val backEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its entry leaves the router (ActionRouter case 7). */
    fun exit() {
        app.flow2.ActionRouter(7, this)()
    }

    /**
     * true sets a new loading screen as the root, and false clears the root.
     */
    fun setLoading(value: Boolean) {
        if (value) {
            orders.setRoot(LoadingScreenFactory.create())
        } else {
            orders.clearRoot()
        }
    }

}
