package bookingdomain

import app.dispatch2.RouteKey
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the booking screen is opened with: the navigation context it runs in. */
class BookingParams(@JvmField val navContext: Any?)

/** The booking screen's route. */
object BookingRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("booking") }
}

/** The booking screen's dependencies: its navigator, the Android context, and its params. */
class BookingDeps(@JvmField val navigator: Any?, @JvmField val context: Any?, @JvmField val args: Any?)

/**
 * The booking screen's interactor: its dependencies, and the order calls its jobs make
 * (cancel with a reason, confirm with a comment, rate with or without a tip).
 */
class BookingInteractor(
    @JvmField val deps: BookingDeps,
    @JvmField val cancel: suspend (orderId: String, reason: String?) -> Unit,
    @JvmField val confirm: suspend (orderId: String, comment: String?) -> Unit,
    @JvmField val rate: suspend (orderId: String, comment: String?, withTip: Boolean) -> Unit,
) : ViewModelScope(), AddressStore
