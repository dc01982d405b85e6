package historydetails

import app.dispatch2.RouteKey

/** The ride details screen's route. */
object HistoryDetailsRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("history_details") }
}

/** What the ride details screen is opened with. */
class HistoryDetailsParams(@JvmField val navContext: Any?, @JvmField val details: Any?)
