/*
 * Dispatches BooleanStyleE(false), waits 50 ms, then has the presenter observe location through an
 * AddressStateCollector created with argument 0.
 */
package app.address10

import app.flow7.AddressSearchPresenter
import kotlinx.coroutines.delay
import map.state.BooleanStyleE

internal class ShowLoadingAfterDelay(
    private val viewModel: AddressViewModel,
    private val useCase: AddressSearchPresenter,
) {
    suspend fun run() {
        viewModel.dispatch(BooleanStyleE(false))
        delay(50)
        useCase.observeLocation(AddressStateCollector(viewModel, 0))
    }
}
