package cancelflow

import app.dispatch2.RouteKey

/** The order cancel flow's route. */
object CancelRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("cancel_order") }
}

/** What the cancel flow is opened with: the order, and the callbacks of its outcomes. */
class CancelParams(
    @JvmField val navContext: Any?,
    @JvmField val orderId: String,
    @JvmField val onStarted: Any?,
    @JvmField val onKept: Any?,
    @JvmField val onCancelled: Any?,
    @JvmField val reason: String?,
)
