/*
 * Wraps the use case's orders info flow in a LazyFlow scoped to this view model and runs it on the
 * background dispatcher.
 */
package app.order10

import app.coroutines.DispatcherProvider
import app.dispatch2.LazyFlow
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow.Flows
import app.order11.OrderUseCase

internal class OrderScreenViewModel constructor(
    private val orderUseCase: OrderUseCase,
    val coordinator: OrderScreenCoordinator?,
) :
    ViewModelScope(), AddressStore {
    private val state =
        Flows.flowOn(LazyFlow(orderUseCase.ordersInfoState.flow, this, 29), DispatcherProvider.background)

}
