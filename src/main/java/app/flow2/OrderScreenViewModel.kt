package app.flow2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The order screen's store as the screen factory builds it and its handlers name it: the main map
 * screen's store over the order view model.
 */
typealias OrderScreenViewModel = ScooterViewModel

/** The main screen's store as the map's timed jobs name it: it holds the map's state. */
typealias MapStateHolder = ScooterViewModel

/** Launched on an IllegalStateException: switches [viewModel] to its fallback mode; the continuation is unused. */
class ModeChange(
    private val viewModel: OrderScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fallbackMode.value = true
    }
}

/** The parking handlers' lambda under the name the delayed emitter builds it by (kind 4: a scooter picked, or none). */
typealias SetDelayedObjectSelectionEvent = ParkingEventHandler

/** The same lambda as the delayed address update builds it (kind 3: the user's location is stored and shown). */
typealias DelayedAddressUpdateAction = ParkingEventHandler
