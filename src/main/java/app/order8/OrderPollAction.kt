/*
 * After a 150 ms pause, follows the selected order in the repository and passes it to
 * syncOrderState each time its id or status changes.
 */
package app.order8

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import orders.MapUiState

internal suspend fun OrderViewModel.pollOrderAfterDelay() {
    delay(150L)
    // Shared across emissions so each syncOrderState call can compare against the state before it.
    val previousOrder = Ref.ObjectRef<MapUiState?>()
    combine(ordersRepository.ordersInfo.source, selectedOrderId) { ordersInfo, orderId ->
        ordersInfo?.orders?.get(orderId)
    }
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.id == new.id && old.status == new.status }
        .onEach { syncOrderState(it, previousOrder) }
        .launchIn(scope)
}
