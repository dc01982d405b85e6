/*
 * Runs the location update on the Default dispatcher and, only if it reports a change, selects the
 * order update and may dispatch a created event.
 */
package app.flow2

import app.model2.GeoPosition
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.model2.OrderUpdate
import app.order8.LocationUpdater
import app.map.state.OrderCreatedEvent
import kotlinx.coroutines.withContext

internal suspend fun OrderScreenViewModel.ApplyRideStatusTask(
    loc: GeoPosition,
    flag: Boolean,
    order: OrderInfo?,
) {
    val changed = withContext(kotlinx.coroutines.Dispatchers.Default) {
        app.order8.LocationUpdater(orderViewModel, flag, loc)()
    }
    if (!changed) return
    val update = OrderUpdate
    interactor.selectOrderUpdate(update)
    if (order == null) return
    if (order.state != OrderStatus.CREATION) return
    // A null order, any state other than CREATION, or zero or several addresses all end here
    // without the event.
    if (order.addresses.size != 1) return
    dispatch(OrderCreatedEvent)
}
