/*
 * Resolves an xLocation from the position of an order's first address. When the result differs
 * from the stored one, it stores the new value and requests an orders reload.
 */
package app.order11

import app.order.intent.OrderIdRequest
import app.order.intent.OrdersReload
import app.model3.OrderInfoSharedModel

class UpdateOrderLocation(
    private val orderId: OrderIdRequest,
    private val order: OrderInfoSharedModel?,
    private val manager: OrderUseCase
) {
    suspend operator fun invoke() {
        // Returns without work for the id "-1", a null order, an order with no addresses, or a
        // first address without a position.
        if (orderId.orderId == "-1") return

        val sharedOrder = order ?: return

        // The position of the order's first route point
        val firstRoutePoint =
             sharedOrder.addresses.firstOrNull()
        val currentLocationPosition =
            firstRoutePoint?.address?.position ?: return
        // If fetchRoute throws, the exception is printed and swallowed, and nothing is stored or
        // posted.
        try {
            val xLocation = manager.xLocationRepository.fetchRoute(
                latitude = currentLocationPosition.lat,
                longitude = currentLocationPosition.lng,
            )
            // Saving and OrdersReload happen only when the fetched xLocation differs from the
            // current one.
            if (manager.xLocationRepository.currentData.value != xLocation) {
                manager.xLocationRepository.currentData.value = xLocation
                manager.actionReceiver.intents.post(OrdersReload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
