/*
 * Finds the order whose id equals query and dispatches a LocationTrackingState. The state is true
 * only when that order is in CREATION, has exactly one address, and its first address's position
 * differs from the camera position in latitude or longitude.
 */
package app.flow2

import app.map.state.LocationTrackingState
import app.model2.OrderAddress
import app.model2.OrderStatus
import app.collections.IndexUtils

internal class AddressMatchCoroutine(
    private val query: String,
    private val stateStore: OrderScreenViewModel,
) {

    suspend fun run() {
        val order = stateStore.state.value.orders.firstOrNull { it.id == query }
        val position = order?.addresses?.let { IndexUtils.firstOrNull(it) as OrderAddress? }?.address?.position

        val isSameOrder = order?.state == OrderStatus.CREATION
        // With no position, position?.lat is null and never equals the camera's latitude, so
        // newPos is true and the other two conditions decide.
        val newPos = position?.lat != stateStore.state.value.camera.position.lat
                || position?.lng != stateStore.state.value.camera.position.lng

        val addresses = order?.addresses
        stateStore.dispatch(
            LocationTrackingState(
                isSameOrder
                        && newPos
                        && addresses?.size == 1
            )
        )

    }
}
