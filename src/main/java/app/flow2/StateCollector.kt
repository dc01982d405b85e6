package app.flow2

import app.map.state.SetOrders
import app.model2.OrderInfo
import app.order8.OrderViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList

internal suspend fun StateCollector(
    appEvent: ImmutableList<OrderInfo>,
    handler: ScooterViewModel,
    viewModel: OrderViewModel
) {
    // first suspends until orderIndex emits its first value.
    val itemId = viewModel.orderIndex.first().toInt()
    // Orders are read before dispatching, so the emptiness check sees the state before SetOrders.
    val oldOrders = handler.state.value.orders
    handler.dispatch(SetOrders(itemId, appEvent))
    // Start the follow-up job only when no orders were known before
    if (oldOrders.isEmpty()) {
        handler.scope.launch {
            DelayedRefreshCoroutine(handler).run()
        }
    }
}
