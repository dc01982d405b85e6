package app.tips

import app.bottomsheet.ServiceType

import app.backstack.Backstack

import flows.Flows
import flows.ObservableValue

class TipsRouting(args: TipsArgs) {
    val router: Backstack
    val loadingState: ObservableValue

    init {
        // A missing, null or non-Backstack ROUTER entry makes construction throw
        // IllegalArgumentException.
        val orDefault = args.dependencies.services.getOrDefault(ServiceType.ROUTER, null)
        if (orDefault !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        router = orDefault as Backstack
        // Starts as false.
        loadingState = Flows.valueFlowOf(false)
    }

    /** Emits once the tips screen is to be closed. */
    val exitRequests = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the tips screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
