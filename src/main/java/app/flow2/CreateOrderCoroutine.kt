/*
 * Submits an order for a tariff and car, moving the map's tariff state to loading first and then
 * to a loaded or failed outcome depending on the submission result.
 */
package app.flow2

import app.map.marker.TariffStates
import app.map.marker.TariffsFailed
import app.map.marker.TariffsLoading
import app.map.state.SetSelectedScooterTariff
import app.map.state.SetTariffState
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class CreateOrderCoroutine(
    val viewModel: ScooterViewModel,
    val tariffId: String,
    val carId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatch(SetTariffState(TariffsLoading))
        val status = (viewModel.interactor as OrderViewModel)
            .submitOrder(tariffId, carId)
        // The Result is checked once: no exception means success, so getOrThrow cannot throw here,
        // and its value becomes the selected scooter tariff.
        val error = status.exceptionOrNull()
        if (error == null) {
            val tariffStates = status.getOrThrow()
            viewModel.dispatch(SetTariffState(TariffStates))
            viewModel.dispatch(SetSelectedScooterTariff(tariffStates))
        } else {
            viewModel.dispatch(SetTariffState(TariffsFailed))
        }
    }
}
