package app.orderconfirm

import app.backstack.Backstack
import app.events3.DoubleEvent
import app.events3.GeoPoint2
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class OrderNavigator(val args: OrderNavigation) {
    /**
     * Construction fails with IllegalArgumentException when the navigation dependencies hold no
     * Backstack under ROUTER.
     */
    val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")
    val loading = MutableStateFlow(false)

    /** Emits once the payment screen is to be closed. */
    val closeEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the payment screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

    /** Sends the coordinates to the order screen, and a point event as well when both are known. */
    suspend fun openOrderWithLocation(latitude: Double?, longitude: Double?) {
        router.emitTo(
            "OrderScreen",
            DoubleEvent(latitude, longitude),
        )

        // With either coordinate missing, the screen gets only the nullable event sent above.
        if (latitude == null || longitude == null) return

        router.emitTo(
            "OrderScreen",
            GeoPoint2(latitude, longitude),
        )
    }
}
