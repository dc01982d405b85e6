package app.dispatch2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow

/** What a screen built by [FlowFactory] is opened with: at least the services registered for it. */
open class ScreenArgs(@JvmField val dependencies: ServiceRegistry)

/**
 * The router of a screen built by [FlowFactory]: the args it was opened with, the back events the
 * screen's container sends, and leaving the screen (the top of the backstack registered as its ROUTER).
 */
open class ScreenArgsRouter(@JvmField val args: ScreenArgs) {
    @JvmField
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The backstack the screen was pushed on, or null when none is registered. */
    val navigator: Backstack?
        get() = args.dependencies.services[ServiceType.ROUTER] as? Backstack

    fun exit() {
        navigator?.popTop()
    }
}
