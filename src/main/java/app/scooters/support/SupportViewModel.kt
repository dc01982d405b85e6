package app.scooters.support

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class SupportViewModel(args: SupportArgs) {

    val router: Backstack

    init {
        // A missing ROUTER entry yields null, which fails the Backstack check, so construction
        // throws.
        val value = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        if (value !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        router = value
    }

    val visible = MutableStateFlow(false)

    /** Emits once the sheet is to be closed. */
    val closeEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

}
