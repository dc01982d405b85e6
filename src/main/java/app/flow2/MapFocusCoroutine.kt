/*
 * Resets the order info stored under id "-1" and recentres the map between two loading-state
 * dispatches, false at the start and true at the end, each separated by short delays. In between,
 * it trims the addresses, emits clearing intents to the store, and focuses on the departure point.
 */
package app.flow2

import app.map.state.PaymentReadyState
import app.map.state.SetLoadingState
import app.map.state.ShowPositionAtZoom
import app.order.intent.ClearOrderIntent
import app.order.intent.OrderCommentRequest
import app.order.intent.ResetOrderIntent
import app.order.intent.ResetSelectionIntent
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MapFocusCoroutine(
    val viewModel: ScooterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatch(SetLoadingState(false))
        viewModel.dispatch(PaymentReadyState(true))
        delay(50L)
        val mapInteractor = viewModel.interactor as OrderViewModel
        val mapUseCase = mapInteractor.orderUseCase
        // Keeps only the first address, so [A, B, C] becomes [A]; takeIf skips an empty list, so
        // subList(0, 1) cannot go out of range.
        mapUseCase.getOrderInfo("-1")?.let { order ->
            order.addresses?.takeIf { it.isNotEmpty() }?.let { addrs ->
                mapUseCase.setOrderAddresses("-1", addrs.subList(0, 1))
            }
        }
        val actionReceiver = mapUseCase.store
        actionReceiver.emitAction(ClearOrderIntent)
        actionReceiver.emitAction(ResetOrderIntent)
        actionReceiver.emitAction(ResetSelectionIntent)
        actionReceiver.emitAction(OrderCommentRequest("-1", ""))
        mapInteractor.getCurrentOrder()?.departureAddress?.position?.let { start ->
            viewModel.emitEffect(ShowPositionAtZoom(start, 16.0f))
        }
        delay(100L)
        viewModel.dispatch(SetLoadingState(true))
    }
}
