/*
 * Decides whether a GPS location should become the current order's position. When it should,
 * invoke emits it as an ActionSelectedC route event, stores it in the repository memory and
 * returns true; otherwise it returns false.
 */
package app.order8

import app.model2.GeoPosition
import app.model3.Position
import app.order.intent.ActionSelectedC
import ro.GpsPosition

class LocationUpdater(
    private val viewModel: OrderViewModel,
    private val forceForNewOrder: Boolean,
    private val location: GeoPosition
) {
    suspend operator fun invoke(): Boolean {
        val vm = viewModel
        val currentOrder = vm.orderUseCase.getOrderInfo(vm.getOrderId())
        val currentOrderLocation = currentOrder?.addresses?.firstOrNull()?.address?.position?.let {
            GpsPosition(it.latitude, it.longitude)
        }
        // An order without addresses always takes the new location
        if (currentOrder?.addresses?.isEmpty() != true) {
            // With forceForNewOrder set and order id "-1", the location is applied without the
            // checks below.
            if (!(forceForNewOrder && currentOrder?.orderId == "-1")) {
                // Both coordinates must be non-zero and differ from the first address's, and the
                // order must have id "-1" with at most one address; a null order or a latitude of
                // 0.0 returns false.
                val apply = location.lat != 0.0 && location.lng != 0.0
                        && location.lat != currentOrderLocation?.latitude
                        && location.lng != currentOrderLocation?.longitude
                        && currentOrder != null && currentOrder.orderId == "-1" && currentOrder.addresses.size <= 1

                if (!apply) return false
            }
        }

        val newPosition = Position(location.lat, location.lng)

        val actionSelected = ActionSelectedC(newPosition)
        vm.orderUseCase.actionReceiver.routeEvents.tryEmit(actionSelected)
        vm.orderUseCase.orderRepository.memory.position.set(newPosition)
        return true
    }
}
