package trackdomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import trackmodel.TrackRoute

/** What the tracking screen is opened with: the navigation context and the order tracked. */
class TrackArgs(@JvmField val navContext: Any?, @JvmField val orderId: String)

/** The tracking screen's router: its navigator, its args, and its close flag. */
class TrackRouter(@JvmField val navigator: navigation.Navigator, @JvmField val args: TrackArgs) {
    @JvmField
    val closed = MutableStateFlow(false)
}

/** The tracking screen's interactor: the order calls its jobs make (pick a route, set the flag). */
class TrackInteractor(
    @JvmField val router: TrackRouter,
    @JvmField val selectRoute: suspend (orderId: String, route: TrackRoute) -> Unit,
    @JvmField val setFlag: suspend (orderId: String, flag: Boolean) -> Unit,
) : ViewModelScope(), AddressStore {
    val orderId: String get() = router.args.orderId
}
