/*
 * Reconciles a fresh tariff list with the shown tariffs. A different count or id order resets the
 * selection to index 0. Tariffs that lack an estimate but have a pending estimation request are
 * then sent to the store for refresh.
 */
package app.order8

import app.model3.TariffSharedModelList
import app.order.intent.TariffIdsRequest

class OptionsSyncer(private val response: TariffSharedModelList, private val viewModel: OrderViewModel) {

    suspend operator fun invoke() {
        val data = response.data
        val shownTariffs = viewModel.tariffsSnapshot.get()
        // The selection is reset once the tariffs no longer match the shown ones
        if (shownTariffs.size != data.size || data.zip(shownTariffs).any { (tariff, shown) -> tariff.id != shown.id }) {
            viewModel.selectTariff(0)
        }
        val newIds = response.data
            .filter { it.estimate == null && viewModel.estimationRequests.value.contains(it.id) }
            .map { it.id }

        if (newIds.isNotEmpty()) {
            viewModel.tariffUseCase.store.refreshActions.dispatch(TariffIdsRequest(newIds))
        }
    }
}
