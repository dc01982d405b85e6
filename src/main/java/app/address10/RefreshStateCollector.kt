/*
 * Emits SignalEvent on the presenter's backstack; the cast fails unless the view model's
 * interactor is an AddressSearchPresenter.
 */
package app.address10

import app.events3.SignalEvent
import app.flow7.AddressSearchPresenter

internal class RefreshStateCollector(
    private val viewModel: AddressViewModel,
) {
    suspend fun collect() {
        (viewModel.interactor as AddressSearchPresenter).backstack.emitValue(SignalEvent)
    }
}
