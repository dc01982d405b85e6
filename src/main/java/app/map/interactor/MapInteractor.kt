package app.map.interactor

import app.geo.LatLng
import app.map.model.MapPoint
import app.order11.OrderUseCase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow

/** Whether pickup points are tracked. */
class MapSettings(@JvmField val isEnabled: Boolean)

/** Where the map picker reports what the user does. */
fun interface MapAnalytics {
    fun track(event: String, payload: Any?)
}

/**
 * The map picker's interactor: what it picks for ([mode] is DirectSelection or OrderSelection),
 * the navigator in [holder], what gets the result, and the place and location last resolved.
 */
class MapInteractor(
    @JvmField val mode: Any,
    @JvmField val holder: StateFlow<Any?>,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val orders: OrderUseCase,
    @JvmField val orderId: String?,
    @JvmField val settings: MapSettings,
    @JvmField val analytics: MapAnalytics,
    private val resolve: suspend (LatLng) -> Pair<Any?, Any?>,
    private val userLocation: suspend () -> MapPoint?,
) {
    /** The pickup point last reported, so the same point is not reported twice. */
    @JvmField
    var lastPickup: MapPoint? = null

    /** The location picked (a PickedLocation) for a direct selection. */
    @JvmField
    val pickedLocation = AtomicReference<Any?>(null)

    /** The place picked (an address) for an order's route. */
    @JvmField
    val pickedPlace = AtomicReference<Any?>(null)

    /** Resolves what is at [target] and keeps it as the picked location and place. */
    suspend fun resolveAddress(target: LatLng) {
        val (location, place) = resolve(target)
        pickedLocation.set(location)
        pickedPlace.set(place)
    }

    suspend fun locate(): MapPoint? = userLocation()
}
