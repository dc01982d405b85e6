/*
 * Deletes the stored order info for the id carried by a ShowOrder event, then asks the order view
 * model to refresh with null; any other AppEvent type throws on the cast.
 */
package app.flow2

import app.map.state.AppEvent
import app.map.state.ShowOrder
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class OrderRemovalCoroutine(
    val viewModel: ScooterViewModel,
    val orderInfo: AppEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mapInteractor = viewModel.interactor as OrderViewModel
        val id = (orderInfo as ShowOrder).orderId
        mapInteractor.orderUseCase.removeOrderInfo(id)
        val mapInteractor2 = viewModel.interactor as OrderViewModel
        mapInteractor2.refreshOrder(null)
    }
}
