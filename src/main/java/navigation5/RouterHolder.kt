package navigation5

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.Flows

class RouterHolder(args: NavigationArgs) {
    /**
     * Construction fails if the ROUTER entry is missing or not a Backstack.
     */
    val router = args.navigationDependencies.services[ServiceType.ROUTER]
        as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val sheetVisible = Flows.create(false)

    /** Emits once the sheet is to be closed. */
    val exitRequests = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
