/*
 * Wraps the router taken from the screen's service registry and exposes a loading flag, exit
 * events and the exit and coordinate-sending actions for the order screen. Construction fails when
 * the registry holds no Router under ROUTER. sendCoordinates always emits a DoubleEvent to the
 * "OrderScreen" key, and emits a GeoPoint2 after it only when both values are present.
 */
package app.screens2

import app.bottomsheet.ServiceType
import app.events3.DoubleEvent
import app.events3.GeoPoint2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router

internal class OrderScreenComponent(
    val args: OrderScreenArgs,
) {

    val loadingState = MutableStateFlow(false)
    /**
     * A missing entry and a value of another type both end in the IllegalArgumentException,
     * because the cast yields null in either case.
     */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Router
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits when the screen asks to close. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

    suspend fun sendCoordinates(lat: Double?, lng: Double?) {
        router.emitTo(
            key = "OrderScreen",
            data = DoubleEvent(lat, lng),
        )
        // Example: lat 43.2 with lng null sends only the DoubleEvent carrying the null.
        if (lat != null && lng != null) {
            router.emitTo(
                key = "OrderScreen",
                data = GeoPoint2(lat, lng),
            )
        }
    }

}
