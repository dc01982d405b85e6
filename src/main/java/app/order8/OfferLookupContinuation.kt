/*
 * Loads the order with the fixed id "-1", then takes the given position or, failing that, that
 * order's departure position. It returns null when neither exists; otherwise it runs
 * LocationUpdater on Dispatchers.Default and returns its result.
 */
package app.order8

import app.model2.GeoPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OfferLookupContinuation(
    private val coordinator: OrderViewModel,
    private val order: GeoPosition?,
) {
    suspend operator fun invoke(): Boolean? {
        val orderId = "-1"
        coordinator.orderUseCase.loadOrder(orderId)()

        var target = order
        if (target == null) {
            val info = coordinator.orderUseCase.getOrderInfo(orderId)
            if (info != null) {
                val render = coordinator.mapOrder(info)
                val address = render.departureAddress
                target = address?.position
            }
        }
        // A null order info or departure address also ends here with null.
        val resolved = target ?: return null

        return withContext(Dispatchers.Default) {
            LocationUpdater(
                coordinator,
                false,
                resolved,
            )()
        }
    }
}
