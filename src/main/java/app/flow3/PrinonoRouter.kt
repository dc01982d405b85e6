package app.flow3

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.dispatch2.UpstreamCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class PrinonoRouter(
    val args: PrinonoArgs,
    val lifecycleOwner: UpstreamCollector?
) {
    /**
     * Fails at construction if the router service is missing or not a Backstack.
     */
    val routerParams = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * Starts false; showLoading sets it to true.
     */
    val loadingState = MutableStateFlow(false)

    /** Emits when the sheet is to be closed; the store hands it to the sheet host. */
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the sheet: its entry leaves the router. */
    fun exit() {
        routerParams.popTop()
    }
}
