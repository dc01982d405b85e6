package app.order6

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Throws IllegalArgumentException if the ROUTER service is missing or is not a Backstack.
 * Visibility starts as false.
 */
class RouterState(
    args: Args,
) {
    /**
     * Navigation.
     */
    val router: Backstack = args
        .navigationDependencies
        .services
        .getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * Current visibility.
     */
    val visibility: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Emits when the sheet is to be closed; the store hands it to the sheet host. */
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its entry leaves the router. */
    fun exit() {
        router.popTop()
    }
}
