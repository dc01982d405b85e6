/*
 * Passes whether index is zero and the point's position to callback, then updates that route
 * point.
 */
package app.order8

import app.model3.OrderAddressSharedModel

internal suspend fun OrderViewModel.runOrderCallback(
    point: OrderAddressSharedModel,
    callback: (Boolean, Any?) -> Unit,
    index: Int
) {
    callback(index == 0, point.address.position)
    updateRoutePoint(index, point)
}
