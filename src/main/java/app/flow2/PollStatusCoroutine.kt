/*
 * Dispatches ShowLoading, waits 300 ms, then opens the order named by the pair's string for a
 * DefaultOrderType, or selects the scooters tab for a LoadFailure.
 */
package app.flow2

import app.contracts.DefaultOrderType
import app.contracts.LoadFailure
import app.contracts.OrderType
import app.map.state.ShowLoading
import app.model2.ServiceType
import app.order8.OrderViewModel
import kotlinx.coroutines.delay

suspend fun pollStatusCoroutine(
    mapHolder: MapStateHolder,
    session: OrderViewModel,
    orderState: Pair<String, OrderType>
) {

    mapHolder.dispatch(
        ShowLoading
    )

    delay(300)

    // The LoadFailure tab index is the position of SCOOTERS in tariffCategories, or -1 when it is
    // absent.
    when (orderState.second) {
        is DefaultOrderType ->
            session.openOrder(orderState.first)
        is LoadFailure ->
            mapHolder
                .selectTab(
                    index = mapHolder
                        .stateFlowReadOnly
                        .value
                        .tariffCategories
                        .indexOf(ServiceType.SCOOTERS)
                )
    }
}
