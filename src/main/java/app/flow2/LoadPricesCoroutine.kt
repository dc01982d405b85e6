/*
 * Passes the visible map area and the scooter view model, wrapped as MultiLambda(1, ...), to the
 * order view model's execute; the scope is unused.
 */
package app.flow2

import app.actions2.MultiLambda
import ro.VisibleArea
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class LoadPricesCoroutine(
    val viewModel: ScooterViewModel,
    val request: VisibleArea
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mapInteractor = viewModel.interactor as OrderViewModel
        mapInteractor.execute(MultiLambda(1, request, viewModel))
    }
}
