package locationhandlers

import app.location.LocationTracker
import app.metadata.RatingUseCase
import kotlin.coroutines.Continuation

/**
 * The collector AppContainer runs on the hub's location actions: true asks for location updates
 * (when location is on and permitted), false stops them. The continuation argument is the compiled
 * form's and is not used.
 */
class LocationActionHandler(
    private val controller: RatingUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        val tracker = controller.repository as LocationTracker
        val source = tracker.source
        when (action) {
            true -> if (source.isLocationEnabled2() && source.hasLocationPermission()) tracker.startUpdates()
            false -> tracker.stopUpdates()
        }
    }
}
