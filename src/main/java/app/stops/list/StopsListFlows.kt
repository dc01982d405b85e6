package app.stops.list

import app.address12.Address
import app.address13.EnabledState
import app.address13.OrderAddresses
import app.address13.VisibilityState
import app.model3.OrderAddressSharedModel
import app.stops.OrderAddressUseCase
import kotlin.coroutines.Continuation

// The stops editor's collectors: the first hands the order's stops to the use case, the others
// hand the use case's flows to the list's view model (reducer kind 24). The continuation is unused.

/** The order's stops. */
class StopsListRef(private val useCase: OrderAddressUseCase, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (List<OrderAddressSharedModel>) -> Unit {
    override suspend fun invoke(stops: List<OrderAddressSharedModel>) = useCase.onStops(stops)
}

/** Whether the last stop may be removed. */
class StopsListFlow(private val listState: StopsListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) = listState.dispatch(VisibilityState(visible))
}

/** Whether a stop may be added. */
class StopsListFlow2(private val listState: StopsListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) = listState.dispatch(EnabledState(enabled))
}

/** The stops shown. */
class StopsListFlow3(private val listState: StopsListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (List<Address>) -> Unit {
    override suspend fun invoke(stops: List<Address>) = listState.dispatch(OrderAddresses(stops))
}
