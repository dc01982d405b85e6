package locationhandlers

import app.location.LocationTracker
import app.metadata.RatingUseCase
import app.order.intent.BooleanPayloadA
import app.order.intent.BooleanPayloadB
import events.ForegroundChanged
import kotlin.coroutines.Continuation

/**
 * The collector AppContainer runs on the location provider's events (the location setting or the
 * permission changed, the app came to or left the foreground): updates run while location is on,
 * permitted and the app is in front, and stop otherwise. The continuation argument is the compiled
 * form's and is not used.
 */
class LocationUpdateHandler(
    private val controller: RatingUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        val tracker = controller.repository as LocationTracker
        val source = tracker.source
        val available = source.isLocationEnabled2() && source.hasLocationPermission()
        when (event) {
            is ForegroundChanged -> if (event.foreground && available) tracker.startUpdates() else tracker.stopUpdates()
            is BooleanPayloadA, is BooleanPayloadB -> if (available) tracker.startUpdates() else tracker.stopUpdates()
        }
    }
}
