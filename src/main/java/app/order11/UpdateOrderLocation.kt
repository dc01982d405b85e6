package app.order11

import app.order.intent.OrderIdRequest
import app.order.intent.ReloadOrders
import app.model3.OrderInfoSharedModel

class UpdateOrderLocation(
    private val orderId: OrderIdRequest,
    private val order: OrderInfoSharedModel?,
    private val manager: OrderUseCase
) {
    suspend operator fun invoke() {
        // The id "-1" is never resolved to a location or reloaded.
        if (orderId.orderId == "-1") return

        val sharedOrder = order ?: return

        // The position of the order's first route point
        val firstRoutePoint =
             sharedOrder.routePoints?.firstOrNull()
        // Without an order, route points or a first-point position, the method returns before
        // touching storage.
        val currentLocationPosition =
            firstRoutePoint?.part?.position ?: return
        try {
            val xLocation = manager.xLocationRepository.fetchXLocation(
                lat = currentLocationPosition.lat,
                lng = currentLocationPosition.lng,
            )
            // Saving and ReloadOrders happen only when the fetched xLocation differs from the
            // current one.
            if (manager.xLocationRepository.currentXLocation.value != xLocation) {
                manager.xLocationRepository.storage.selectedXLocation.save(xLocation)
                manager.actionReceiver.invoke(ReloadOrders)
            }
        } catch (e: Exception) {
            // Any failure while fetching or saving is printed and swallowed, never rethrown.
            e.printStackTrace()
        }

    }
}
