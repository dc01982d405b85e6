/*
 * Applies a tariff selection event. It sets the selected index from the current tariff list, posts
 * a TariffSelection intent, then dispatches ClearTariffSelection.
 */
package app.order8

import app.order.intent.ClearTariffSelection
import app.order.intent.TariffSelection
import app.events3.TariffSelected

class TariffSelectHandler(private val event: TariffSelected, private val viewModel: OrderViewModel) {

    operator fun invoke() {
        val currentTariffSelectedId = event.tariffId
        val index = viewModel.tariffUseCase.tariffState.value?.data?.indexOfFirst { it.id == currentTariffSelectedId }
        // An unknown id gives -1, which is still stored; only a missing list skips this.
        if (index != null) {
            viewModel.selectedTariffIndexState.value = index
        }
        viewModel.orderUseCase.actionReceiver.intents.post(TariffSelection(currentTariffSelectedId))
        
        viewModel.tariffUseCase.store.refreshActions.dispatch(ClearTariffSelection)
    }
}
