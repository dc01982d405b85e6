package settings

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the navigation ServiceRegistry, which is fixed at construction, and closes the screen
 * through the router it carries.
 */
class NavigationHolder(val navigationDependencies: ServiceRegistry) {
    /** A screen opened with [args] (the address type picker). */
    constructor(args: app.navigation4.NavigationArgs) : this(args.navigationDependencies)

    /** Emits when the screen asks to close. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the router's back stack. */
    fun exit() {
        (navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack)?.popTop()
    }
}
